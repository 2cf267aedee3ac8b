/*
 * Shows a paged, searchable stock list that either hands a chosen item back to the caller or only
 * shows its details. DB_INI fills the search settings from the launch extras and GLOBAL_SESSION,
 * then the load* methods bind the views, and loadMain_Controls makes the first RefreshMethod call.
 * RefreshMethod queries GLOBAL_SESSION.connection on an RxJava io thread and rebuilds the list,
 * footer and page buttons on the main thread. A row's view action runs the StockInfo task for
 * barcodes and balances, and tapping the picture in that dialog opens ViewStockImages. Every
 * reload reads the shared fields last_page, query and the search filters.
 */
package com.solrinix.genpurchaseorder.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.JSONObjectConvert;
import com.solrinix.genesis_core.control.LOCAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.model.STKAltBarcodes;
import com.solrinix.genesis_core.model.STKBalance;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.view.BoldDialog;
import com.solrinix.genesis_core.view.ImageAdapter;
import com.solrinix.genesis_core.view.StockBalanceAdapter;
import com.solrinix.genpurchaseorder.R;
import com.solrinix.genpurchaseorder.SplashActivity;
import com.solrinix.genpurchaseorder.view.widget.RecyclerStockSelAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that lists stock records page by page. It can return the tapped record to the activity
 * that launched it, or only show that record's details.
 */
public class ViewItemsActivity extends MyAppActivity {

    /**
     * Page size passed to SearchStockCRD, so each request asks for at most 12 records.
     */
    private final int pagemax = 12;
    private String MODULE = "PUR";
    private String APPID = "genPurchaseOrder";
    /**
     * Set to this activity in onCreate before any other setup runs. Dialogs, images and finish
     * calls all go through it.
     */
    private MyAppActivity curActivity = null;
    private LOCAL_SESSION session;
    private TextInputEditText edtWords;
    private RecyclerView listDoc;
    private RecyclerStockSelAdapter objAdapter;
    /**
     * When true, tapping a row returns the record to the caller and the header reads "Select
     * Stock". When false, tapping a row does nothing and the header reads "View Stock". A launch
     * extra can override it.
     */
    private boolean SELECTABLE = true;

    private View EmptyView;
    private TextView MessageEmpty;
    TextView txtFooter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout vwPager;
    /**
     * Built once in DB_INI and used for both the header logo and the empty-state image.
     */
    private String Full_IMAGE_URL = "";

    /**
     * Search words sent with every RefreshMethod call. They come from the WORD extra and are
     * replaced with the trimmed edit text when a search key is pressed.
     */
    private String query = "";
    /**
     * Filters from the launch extras, passed unchanged to SearchStockCRD. They stay empty when the
     * extras are absent.
     */
    private String SUPPLIER = "", CROSSORDER = "";
    private String PRICECODE = "";
    private String WH = "";
    /**
     * Set in DB_INI from the TIL_Access entry and sent to both the stock search and the details
     * request.
     */
    private boolean ViewAllStores = false;
    private boolean GetBalance = true;

    /**
     * Created on the first successful details load and reused after that. Each load calls
     * setContentView on it again, so the views are rebound every time.
     */
    BoldDialog dialog_view;

    /**
     * Closing path for the power button and the back key. It returns RESULT_OK with Status "0" and
     * no RECORD extra, so the caller gets a plain close and not a selection.
     */
    void Out(){
        Intent intent = new Intent();
        intent.putExtra("Status", "0");
        setResult(AppCompatActivity.RESULT_OK, intent);
        curActivity.finish();
    }

    /**
     * Must run after session is created, because the settings load below reads session.USERCODE.
     * It must also run before the header and empty controls, which use Full_IMAGE_URL.
     */
    void DB_INI(){
        Bundle bundle = getIntent().getExtras();
        // Each extra replaces its default only when its key is present. Keys that are missing keep
        // the field values declared above.
        if (bundle != null){
            if (bundle.containsKey("APPID")) APPID = bundle.getString("APPID");
            if (bundle.containsKey("MODULE")) MODULE = bundle.getString("MODULE");
            if (bundle.containsKey("WORD")) query = bundle.getString("WORD");
            if (bundle.containsKey("PRICECODE")) PRICECODE = bundle.getString("PRICECODE");
            if (bundle.containsKey("WH")) WH = bundle.getString("WH");
            if (bundle.containsKey("SUPPLIER")) SUPPLIER = bundle.getString("SUPPLIER");
            if (bundle.containsKey("CROSSORDER")) CROSSORDER = bundle.getString("CROSSORDER");
            if (bundle.containsKey("SELECTABLE")) SELECTABLE = bundle.getBoolean("SELECTABLE");
        }

        // The shared settings are loaded only while GLOBAL_SESSION.SETTINGS is empty, so a session
        // that is already loaded is not reloaded.
        if (GLOBAL_SESSION.SETTINGS.size() == 0){
            GLOBAL_SESSION.ini(curActivity, APPID);
            GLOBAL_SESSION.LoadLocalParameters(curActivity, APPID,MODULE, session.USERCODE, Utils.getMyVersion(curActivity));
        }

        // An empty PRICECODE falls back to entry 6 of BR_Param, then to "01" if that entry is also
        // empty. WH below follows the same pattern with entry 1.
        if (PRICECODE.isEmpty()){
            PRICECODE = Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 6);
            if (PRICECODE.isEmpty()) PRICECODE = "01";
        }

        if (WH.isEmpty()){
            WH = Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 1);
            if (WH.isEmpty()) WH = "01";
        }

        // The flag is true only when entry 85 of TIL_Access equals "Y", ignoring case. Any other
        // value, including an empty one, gives false.
        ViewAllStores = Utils.Number_Map_String(GLOBAL_SESSION.TIL_Access, 85).equalsIgnoreCase("Y");

        // Image endpoint path made of server URL, upper-cased APPID, customer, company and branch,
        // ending in IMAGESMALL with h=300.
        Full_IMAGE_URL = GLOBAL_SESSION.connection.ServerURL + "IMAGE/" + APPID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH + "/IMAGESMALL?h=300";

        // Adds the current profile's primary database host, port, name, user and password as query
        // parameters. The image request therefore carries the connection details along with it.
        Full_IMAGE_URL += "&db_host=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_HOST +
                "&db_port=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PORT +
                "&db_name=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_NAME +
                "&db_user=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_USER +
                "&db_pwd=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PWD;

    }

    /**
     * txtFooter must be bound before loadMain_Controls, because the first RefreshMethod result
     * writes to it.
     */
    void loadFooter_Controls(){
        txtFooter = findViewById(R.id.txtFooter);
    }

    /**
     * The power button leaves through Out, exactly like the back key.
     */
    void loadHeader_Controls(){
        ImageView imageView = findViewById(R.id.imgLogo);
        Utils.DisplayImage(curActivity, Full_IMAGE_URL, imageView);

        TextView txtHeader = findViewById(R.id.txtHeader);
        String act = (SELECTABLE ? "Select" : "View");
        // For example, SELECTABLE true gives "Select Stock".
        txtHeader.setText(Html.fromHtml(act.concat(" Stock")));

        ImageButton btnPower = findViewById(R.id.btnPower);
        btnPower.setOnClickListener(v -> Out());
    }

    /**
     * Binds the views that ShowRecords toggles. This must happen before the first load finishes.
     */
    void loadEmpty_Controls(){
        EmptyView = findViewById(R.id.EmptyForm);
        MessageEmpty = findViewById(R.id.txtEmpty);
        ImageView image = findViewById(R.id.imgEmpty);
        Utils.DisplayImage(curActivity, Full_IMAGE_URL, image);
    }

    /**
     * The empty message is reset on every call. The method then shows either the list or the empty
     * form, never both.
     */
    private void ShowRecords(boolean Show){
        MessageEmpty.setText(Html.fromHtml("No Record Found!!"));
        if (Show){
            listDoc.setVisibility(View.VISIBLE);
            EmptyView.setVisibility(View.GONE);
        } else {
            listDoc.setVisibility(View.GONE);
            EmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs last in onCreate because it starts the first load, and that load's result needs the
     * footer and empty views already bound.
     */
    void loadMain_Controls(){
        edtWords = findViewById(R.id.edtWords);
        listDoc = findViewById(R.id.lstEvents);
        vwPager = findViewById(R.id.pagePager);
        swipeRefreshLayout = findViewById(R.id.swiperefresh);

        listDoc.setLayoutManager(new LinearLayoutManager(this));
        listDoc.setItemAnimator(new DefaultItemAnimator());

        // The spinner is cleared at once and the page last requested is reloaded. Loading progress
        // is shown through StatusView instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            RefreshMethod(last_page);
        });

        // Only key-down events for Enter, numpad Enter or Search start a new search. Any new
        // search starts again at page 1. Returning true consumes the key. Other keys return false
        // so normal typing goes through.
        edtWords.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN)
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_NUMPAD_ENTER:
                    case KeyEvent.KEYCODE_SEARCH:
                        query = Objects.requireNonNull(edtWords.getText()).toString().trim();
                        RefreshMethod(1);
                        return true;
                    default:
                        break;
                }
            return false;
        });

        // Puts the WORD extra into the box so the initial search and the visible text match.
        edtWords.setText(query);
        RefreshMethod(1);
        edtWords.requestFocus();
    }

    /**
     * Handles results from activities started with this launcher. The Status extra decides the
     * action: "x" (any case) closes this list, "0" shows Message as a success dialog and "1" shows
     * it as an error dialog. Other statuses, or a result that is not OK, do nothing.
     */
    protected ActivityResultLauncher<Intent> launchActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The session is rebuilt on every return, before the result code is checked,
                    // so later loads use a fresh LOCAL_SESSION.
                    session = new LOCAL_SESSION(curActivity, APPID);

                    if (result.getResultCode() == AppCompatActivity.RESULT_OK) {
                        Intent data = result.getData();
                        if(data == null) {
                            return;
                        }
                        Bundle bundle = data.getExtras();
                        String status = "";
                        String message = "";
                        if (bundle != null){
                            if ( bundle.containsKey("Status")) status = bundle.getString("Status");
                            if ( bundle.containsKey("Message")) message = bundle.getString("Message");
                            // MSG is read after Message, so when both keys are present MSG wins.
                            if ( bundle.containsKey("MSG")) message = bundle.getString("MSG");
                        }

                        switch (status.toLowerCase()) {
                            case "x":
                                curActivity.finish();
                                break;

                            case "0":
                                // An empty message leaves the success or error case silent.
                                if (!message.isEmpty()) {
                                    SuccessDialog(message);
                                }
                                break;

                            case "1":
                                if (!message.isEmpty()) {
                                    ErrorDialog(message);
                                }
                                break;
                        }
                    }
                }
            });



    /**
     * The setup steps run in a fixed order: create the session, then DB_INI, then the empty,
     * header, footer and main controls. Any exception in them is caught and shown as a "Window
     * Error" toast, and the activity stays open.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_items);
        try {
            Binding(SplashActivity.class);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            curActivity = this;
            // Created with the default APPID because DB_INI has not yet read the extras. The
            // result callback later rebuilds it with whatever APPID DB_INI chose.
            session = new LOCAL_SESSION(curActivity, APPID);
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

    /**
     * Back behaves like the power button and returns Status "0" without a record.
     */
    @Override
    public void onBackPressed() {
        Out();
    }

    /**
     * The page most recently requested. Swipe-to-refresh reloads this page, not always page 1.
     */
    private int last_page = 1;
    /**
     * Loads one page of stock for the current query and filters, then rebuilds the list, the
     * footer and the pager buttons. Every pager button calls this method again with its own page
     * number.
     */
    private void RefreshMethod(int page){
        final String Nothing = "";
        last_page = page;
        StatusView(true, "Loading Records...");
        // Search exceptions are caught inside the callable, so a failed search yields an empty
        // list and reaches onNext rather than onError. The user sees the "No Record Found" view
        // plus any connection ErrorMessage.
        Observable<List<StkMaster>> observable = Observable.fromCallable(() -> {
            List<StkMaster> results = new ArrayList<>();
            try {
                results = GLOBAL_SESSION.connection.SearchStockCRD(APPID, MODULE, session.USERCODE,
                        GLOBAL_SESSION.APP_VERSION, SUPPLIER, PRICECODE, WH, query,
                        true, false, true, false, ViewAllStores, GetBalance, CROSSORDER, page, pagemax, true);

            } catch (Exception e){
                e.printStackTrace();
            }

            return results;
        });

        Observer<List<StkMaster>> observer = new Observer<List<StkMaster>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<StkMaster> results) {
                StatusView(false, Nothing);
                try {
                    // When the connection reports pages, the footer shows "page/total" and the
                    // pager is rebuilt. Otherwise the footer shows the record count of this
                    // result.
                    if (GLOBAL_SESSION.connection.TOTAL_PAGES > 0) {
                            String _counter = "<b>" + GLOBAL_SESSION.connection.PAGE_NUM + "/" + GLOBAL_SESSION.connection.TOTAL_PAGES + "</b>";
                            txtFooter.setText(Html.fromHtml(_counter));

                            // Old page buttons are removed first, so a total of exactly 1 leaves
                            // the pager empty.
                            vwPager.removeAllViews();
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(10, 5, 10, 5);

                            // Buttons are built only when there are at least 2 pages and the
                            // requested page is within range.
                            if ( GLOBAL_SESSION.connection.TOTAL_PAGES > 0 &&
                                    GLOBAL_SESSION.connection.TOTAL_PAGES != 1 &&
                                    page <= GLOBAL_SESSION.connection.TOTAL_PAGES){

                                // Stays true only on page 1, where neither the "<<" button nor a
                                // previous-page button is added.
                                boolean isFirstPage = true;
                                int PageMargin = 2;
                                // One page button before the current page, one after it
                                int from_page = page - 1;
                                int to_page = page + PageMargin;

                                // Worked example: page 3 of 5 gives "<<" (tag 1), 2, the current
                                // 3, 4 and ">>" (tag 5). Page 1 of 5 gives 1, 2 and ">>". Page 5
                                // of 5 gives "<<", 4 and 5.
                                if ((page > 1)) {
                                    Button button1 = new Button(curActivity);
                                    button1.setLayoutParams(layoutParams);
                                    button1.setBackground(curActivity.getResources().getDrawable(R.drawable.button_white));
                                    button1.setTag(1);
                                    button1.setText("<<");
                                    button1.setHint("First Page");
                                    // Each button reads its target page from its tag, so one
                                    // lambda shape serves every button.
                                    button1.setOnClickListener(v -> RefreshMethod((Integer) v.getTag()));
                                    vwPager.addView(button1);

                                    for (int x = from_page; x < page; x++) {
                                            // The x > 0 check stops a page 0 button from
                                            // appearing. With from_page = page - 1 and page > 1, x
                                            // is already at least 1 here.
                                            if (x > 0) {
                                                Button button2 = new Button(curActivity);
                                                button2.setLayoutParams(layoutParams);
                                                button2.setBackground(curActivity.getResources().getDrawable(R.drawable.button_white));
                                                button2.setTag(x);
                                                button2.setText(String.valueOf(x));
                                                button2.setHint("Page " + x);
                                                button2.setOnClickListener(v -> RefreshMethod((Integer) v.getTag()));
                                                vwPager.addView(button2);
                                            }
                                    }
                                    isFirstPage = false;
                                }

                                // The current page button uses the button_normal background and
                                // gets no click listener, so tapping it does not reload.
                                if (isFirstPage){
                                    Button button = new Button(curActivity);
                                    button.setLayoutParams(layoutParams);
                                    button.setBackground(curActivity.getResources().getDrawable(R.drawable.button_normal));
                                    button.setTag(page);
                                    button.setText(String.valueOf(page));
                                    button.setHint("Page " + page);
                                    vwPager.addView(button);
                                    
                                } else {
                                    if (page == GLOBAL_SESSION.connection.TOTAL_PAGES) {
                                        Button button = new Button(curActivity);
                                        button.setLayoutParams(layoutParams);
                                        button.setBackground(curActivity.getResources().getDrawable(R.drawable.button_normal));
                                        button.setTag(page);
                                        button.setText(String.valueOf(page));
                                        button.setHint("Page " + page);
                                        vwPager.addView(button);
                                    } else {
                                        Button button = new Button(curActivity);
                                        button.setLayoutParams(layoutParams);
                                        button.setBackground(curActivity.getResources().getDrawable(R.drawable.button_normal));
                                        button.setTag(page);
                                        button.setText(String.valueOf(page));
                                        button.setHint("Page " + page);
                                        vwPager.addView(button);
                                    }
                                }

                                // Pages past TOTAL_PAGES are skipped, so on the last page no next
                                // button appears.
                                for (int x = page + 1; x < to_page; x++) {
                                        if (x <= GLOBAL_SESSION.connection.TOTAL_PAGES) {
                                            Button button2 = new Button(curActivity);
                                            button2.setLayoutParams(layoutParams);
                                            button2.setBackground(curActivity.getResources().getDrawable(R.drawable.button_white));
                                            button2.setTag(x);
                                            button2.setText(String.valueOf(x));
                                            button2.setHint("Page " + x);
                                            button2.setOnClickListener(v -> RefreshMethod((Integer) v.getTag()));
                                            vwPager.addView(button2);
                                        }
                                }

                                // The ">>" button's tag is TOTAL_PAGES, so it jumps straight to
                                // the last page.
                                if (page < GLOBAL_SESSION.connection.TOTAL_PAGES) {
                                    Button button3 = new Button(curActivity);
                                    button3.setLayoutParams(layoutParams);
                                    button3.setBackground(curActivity.getResources().getDrawable(R.drawable.button_white));
                                    button3.setTag(GLOBAL_SESSION.connection.TOTAL_PAGES);
                                    button3.setText(">>");
                                    button3.setHint("Last Page");
                                    button3.setOnClickListener(v -> RefreshMethod((Integer) v.getTag()));
                                    vwPager.addView(button3);
                                }
                            }
                        
                    } else {
                        txtFooter.setText(Html.fromHtml("Records <b>" + results.size() + "</b>"));
                    }

                    // A new adapter is created on each load, and its listeners capture this load's
                    // results list.
                    objAdapter = new RecyclerStockSelAdapter(results, session.VATINDICATOR);
                    listDoc.setAdapter(objAdapter);
                    // A null record or an empty StockCode is rejected with an error. In select
                    // mode the record goes back to the caller as the RECORD extra with Status "0",
                    // and the activity closes.
                    objAdapter.setOnClickListner((v, position) -> {
                        StkMaster Record = results.get(position);
                        try {
                            if (Record == null || Record.StockCode.isEmpty()){
                                StatusView(false, Nothing);
                                ErrorDialog("Invalid Stock");
                                return;
                            }

                            if (SELECTABLE){
                                Intent intent = new Intent();
                                intent.putExtra("Status", "0");
                                intent.putExtra("RECORD", Record);
                                setResult(AppCompatActivity.RESULT_OK, intent);
                                curActivity.finish();
                            }
                        } catch (Exception e){
                            StatusView(false, Nothing);
                            ErrorDialog(e.getMessage());
                        }
                    });

                    // The view action fetches full details in the background through StockInfo.
                    // StatusView is switched on here and switched off in StockInfo.onPostExecute.
                    objAdapter.setOnViewListner((v, position) -> {
                        StkMaster Record = results.get(position);
                        try {
                            if (Record == null || Record.StockCode.isEmpty()){
                                StatusView(false, Nothing);
                                ErrorDialog("Invalid Stock");
                                return;
                            }

                            StatusView(true, "Loading...");
                            new StockInfo(Record).execute();

                        } catch (Exception e){
                            StatusView(false, Nothing);
                            ErrorDialog(e.getMessage());
                        }
                    });

                    // An empty page shows the empty form, otherwise the list.
                    ShowRecords(!results.isEmpty());

                    // Checked after the list is shown, so a partial result and an error message
                    // from the connection can both appear.
                    if (!GLOBAL_SESSION.connection.ErrorMessage.toString().isEmpty()){
                        ErrorDialog(GLOBAL_SESSION.connection.ErrorMessage.toString());
                    }

                } catch (Exception e) {
                    ShowRecords(false);
                    StatusView(false, Nothing);
                    ErrorDialog(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorDialog(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };

        // The search runs on the io scheduler and the observer runs on the main thread, which is
        // needed because onNext touches views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    
    /**
     * Fetches image URLs for one stock item and shows them in a swipeable dialog, or shows "No
     * Images Found!!" if the list is empty. linkcode must not be null, because isEmpty is called
     * on it.
     */
    private void ViewStockImages(final String stockcode, final String linkcode) {
        StatusView(true, "Loading <b>Images</b>...");

        Observable<List<String>> observable = Observable.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                List<String> results = new ArrayList<>();
                try {
                    // Errors are swallowed here, as in RefreshMethod, so a failed fetch shows up
                    // as the empty-list message.
                    results = GLOBAL_SESSION.connection.GetStockImages_URL(APPID, MODULE, session.USERCODE,
                            stockcode, linkcode, 800);
                } catch (Exception e){
                    e.printStackTrace();
                }

                return results;
            }
        });

        Observer<List<String>> observer = new Observer<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<String> results) {
                StatusView(false, "");
                try {
                    if (!results.isEmpty()) {
                        final BoldDialog dialog = new BoldDialog(curActivity, Gravity.CENTER);
                        dialog.setContentView(R.layout.dialog_imageslider);

                        TextView title  = dialog.findViewById(R.id.title);
                        ViewPager viewPager = dialog.findViewById(R.id.viewPage);
                        ImageButton btnClose  = dialog.findViewById(R.id.btnClose);
                        btnClose.setOnClickListener(v -> dialog.dismiss());
                        ImageAdapter imageAdapter = new ImageAdapter(curActivity, results);
                        viewPager.setAdapter(imageAdapter);

                        // The title prefers the link code and falls back to the stock code when
                        // the link code is empty.
                        if (!linkcode.isEmpty()){
                            title.setText(Html.fromHtml("CODE: " + linkcode));
                        } else {
                            title.setText(Html.fromHtml("CODE: " + stockcode));
                        }

                        dialog.show();
                    } else {
                        ErrorDialog("No Images Found!!");
                    }
                } catch (Exception e){
                    ErrorDialog(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorDialog(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Background task that loads one record's details. Its barcodes and balance lists are filled
     * on the worker thread in doInBackground and read in onPostExecute, which runs after it. Each
     * task instance is created for a single execute call.
     */
    private class StockInfo extends AsyncTask<String, String, SparseArray<String>> {
        StkMaster STK;
        List<STKAltBarcodes> barcodes = new ArrayList<>();
        List<STKBalance> balance = new ArrayList<>();

        public StockInfo(StkMaster _Stock) {
            this.STK = _Stock;
        }

        @Override
        protected void onPreExecute() {
            MessageView.setText("Initializing...");
        }

        /**
         * Results key 0 is the status and "0" means success. On success, key 2 holds a JSON array
         * of alternate barcodes and key 3 a JSON array of balances. Each array is parsed only when
         * its string is non-empty.
         */
        @Override
        protected SparseArray<String> doInBackground(String... strings) {
            SparseArray<String> Results = new SparseArray<>();
            try {
                Results = GLOBAL_SESSION.connection.GetStockDetails(APPID,MODULE, WH,
                            PRICECODE, ViewAllStores, STK,
                        Utils.getMyVersion(curActivity),session.USERCODE);

                if (Utils.Number_Map_String(Results, 0).equalsIgnoreCase("0")){
                    if (!Utils.Number_Map_String(Results, 2).isEmpty()){
                        JSONArray array = new JSONArray(Utils.Number_Map_String(Results, 2));
                        for (int d=0; d < array.length();d++){
                            JSONObject row = array.getJSONObject(d);
                            // Rows that come back null are skipped, so the lists hold only
                            // converted entries.
                            if (row == null) continue;
                            barcodes.add(JSONObjectConvert.JSON2STOCKBARCODE(row));
                        }
                    }

                    if (!Utils.Number_Map_String(Results, 3).isEmpty()){
                        JSONArray array = new JSONArray(Utils.Number_Map_String(Results, 3));
                        for (int d=0; d < array.length();d++){
                            JSONObject row = array.getJSONObject(d);
                            if (row == null) continue;
                            balance.add(JSONObjectConvert.JSON2STOCKBALANCE(row));
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                Results.put(0, "E-0006");
                Results.put(1, e.getMessage());
            }
            return Results;
        }

        /**
         * When several messages arrive together they are set in order, so only the last one stays
         * visible.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            for (String msg : values) {
                MessageView.setText(msg);
            }
        }

        /**
         * Runs on the main thread. It clears the loading status, then fills and shows the details
         * dialog on success. On a non-"0" status it shows the message at key 1, and on null it
         * shows "Null Result!!".
         */
        @Override
        protected void onPostExecute(SparseArray<String> Results) {
            StatusView(false, "");
            try {
                if (Results != null){
                    if (Utils.Number_Map_String(Results, 0).equalsIgnoreCase("0")){
                        if (dialog_view == null) dialog_view = new BoldDialog(curActivity, Gravity.CENTER);
                        dialog_view.setContentView(R.layout.dialog_info_stock);
                        TextView title = dialog_view.findViewById(R.id.title);
                        TextView Message = dialog_view.findViewById(R.id.message);
                        View vwBalance = dialog_view.findViewById(R.id.vwBalance);
                        ListView lstBalance = dialog_view.findViewById(R.id.lstBalance);
                        ImageButton btnOK = dialog_view.findViewById(R.id.btnClose);
                        ImageView imageView = dialog_view.findViewById(R.id.picMain);

                        btnOK.setOnClickListener(v -> dialog_view.dismiss());
                        // Tapping the main picture opens the full image slider for the same stock
                        // and link codes.
                        imageView.setOnClickListener(v -> ViewStockImages(STK.StockCode, STK.LinkCode));

                        ////---------------IMAGE URL
                        String img = GLOBAL_SESSION.connection.ServerURL + "IMAGE/"
                                + APPID.toUpperCase() + "/"
                                + GLOBAL_SESSION.CUSTOMER_ID + "/"
                                + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                                + GLOBAL_SESSION.ACCOUNT_BRANCH + "/"
                                + "STK/"
                                + STK.StockCode + "/"
                                + STK.LinkCode
                                + "?h=300";
                        img += "&db_host=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_HOST +
                                "&db_port=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PORT +
                                "&db_name=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_NAME +
                                "&db_user=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_USER +
                                "&db_pwd=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PWD;

                        Utils.DisplayImage(curActivity, img, imageView);

                        // HTML for the message view. Link code, barcode and supplier code appear
                        // only when non-empty. Stock code, description and units are always shown.
                        StringBuilder builder = new StringBuilder();
                        builder.append("Stock Code: <b>").append(STK.StockCode).append("</b><br>");
                        if (!STK.LinkCode.isEmpty()) builder.append("Link Code: <b>").append(STK.LinkCode).append("</b><br>");
                        if (!STK.Barcode.isEmpty()) builder.append("Barcode: <b>").append(STK.Barcode).append("</b><br>");
                        if (!STK.SupplierCode.isEmpty()) builder.append("Supplier Code: <b>").append(STK.SupplierCode).append("</b><br>");
                        builder.append("Description: <b>").append(STK.Description1).append("</b><br/>");
                        builder.append("Units: <b>").append(STK.Units).append("</b><br/>");

                        // Each alternate barcode gets its own line followed by a horizontal rule.
                        if (!barcodes.isEmpty()){
                            builder.append("<h3>").append("Barcodes:").append("</h3>");
                            for (STKAltBarcodes barcode : barcodes){
                                builder.append("Barcode*: <b>").append(barcode.BARCODE).append("</b><br/>");
                                builder.append("<hr/>");
                            }
                        }

                        // The balance section is shown only when balances were returned. Its
                        // adapter also receives the stock record.
                        if (!balance.isEmpty()) {
                            vwBalance.setVisibility(View.VISIBLE);
                            lstBalance.setAdapter(new StockBalanceAdapter(curActivity, balance, STK));
                        } else vwBalance.setVisibility(View.GONE);

                        Message.setText(Html.fromHtml(builder.toString()));

                        title.setText(Html.fromHtml(curActivity.getResources().getString(R.string.app_name)));

                        dialog_view.show();

                    } else {
                        ErrorDialog(Utils.Number_Map_String(Results, 1));
                    }
                } else {
                    ErrorDialog("Null Result!!");
                }
            } catch (Exception e) {
                ErrorDialog(e.getMessage());
            }
        }

        /**
         * Called instead of onPostExecute if the task is cancelled. It clears the loading status
         * and tells the user the fetch was cancelled.
         */
        @Override
        protected void onCancelled() {
            StatusView(false, "");
            Toast.makeText(curActivity, "Retrieving, Cancelled!!", Toast.LENGTH_LONG).show();
        }
    }

}
