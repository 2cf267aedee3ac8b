/*
 * Shows the line items of one purchase order, passed in as the "HEADER" intent extra, by loading
 * them from the server on a background task into a RecyclerView. onCreate creates the local
 * session, then DB_INI reads the intent extras and global settings and builds the logo image URL,
 * and the control loaders bind the views. loadMain_Controls ends by calling RefreshMethod, which
 * starts SearchRecords. Its result fills the adapter and the footer and switches between the list
 * and the empty view. Results from a sub-screen with request code 1 can refresh, close or
 * re-initialise the screen.
 */
package com.solrinix.genpurchaseorder.view;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.LOCAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.model.PURORDHeader;
import com.solrinix.genesis_core.model.PUROrdDet;
import com.solrinix.genpurchaseorder.R;
import com.solrinix.genpurchaseorder.SplashActivity;
import com.solrinix.genpurchaseorder.view.widget.RecyclerPUROrdDetAdapter;

import java.util.ArrayList;
import java.util.List;

public class DocumentDetailsActivity extends MyAppActivity {


    /**
     * Defaults used when the launching intent omits the matching extras; DB_INI overwrites them
     * from the extras.
     */
    private String MODULE = "PUR";
    private String APPID = "genPurchaseOrder";
    private String TXTP = "PURORD";
    /**
     * Replaced in DB_INI by the mapped branch parameter, with "01" kept only when that mapping
     * comes back empty.
     */
    private String PRICECODE = "01";
    private String Full_IMAGE_URL = "";

    private LOCAL_SESSION session;


    /**
     * Set to this in onCreate before anything else uses it; Out and the global session calls
     * depend on it being non-null.
     */
    private MyAppActivity curActivity = null;


    /**
     * A new task is created on every refresh, because an AsyncTask instance can run only once.
     */
    private SearchRecords searchRecords;


    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerPUROrdDetAdapter objAdapter;
    private RecyclerView listDoc;
    /**
     * Stays null when no "HEADER" extra is given, and RefreshMethod then closes the screen instead
     * of loading.
     */
    private PURORDHeader myHeader;

    private View EmptyView;
    private TextView MessageEmpty, txtTotal;
    TextView txtFooter;

    /**
     * Utilities
     */

    void Out() {
        curActivity.finish();
    }

    /**
     * Must run after session is created, since the first-run settings load reads session.USERCODE.
     * It runs again on a "xx" sub-form result.
     */
    void DB_INI() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("APPID")) {
                APPID = extras.getString("APPID");
            }
            if (extras.containsKey("MODULE")) {
                MODULE = extras.getString("MODULE");
            }
            if (extras.containsKey("TXTP")) {
                TXTP = extras.getString("TXTP");
            }

            if (extras.containsKey("HEADER")) {
                myHeader = (PURORDHeader) extras.get("HEADER");
            }
        }


        // Global settings are loaded only when empty, so repeated calls reuse what an earlier
        // screen already loaded.
        if (GLOBAL_SESSION.SETTINGS.size() == 0) {
            GLOBAL_SESSION.ini(curActivity, APPID);
            GLOBAL_SESSION.LoadLocalParameters(curActivity, APPID, MODULE, session.USERCODE, Utils.getMyVersion(curActivity));
        }
        PRICECODE = Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 6);
        if (PRICECODE.isEmpty())
            PRICECODE = "01";

        // Builds the small-image URL from the server URL, app id, customer, company and branch,
        // then adds the primary database profile fields as query parameters; the header logo and
        // the empty-view image both use it.
        Full_IMAGE_URL = GLOBAL_SESSION.connection.ServerURL + "IMAGE/" + APPID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH + "/IMAGESMALL?h=300";
        Full_IMAGE_URL +=   "&db_host=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_HOST +
                "&db_port=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PORT +
                "&db_name=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_NAME +
                "&db_user=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_USER +
                "&db_pwd=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PWD;
    }



    /**
     * Controls allocation
     */

    void loadFooter_Controls() {
        txtFooter = findViewById(R.id.txtFooter);
    }

    void loadHeader_Controls() {
        View pageTop = (View) findViewById(R.id.pageTop);

        ImageView imgLogo = (ImageView) findViewById(R.id.imgLogo);
        Utils.DisplayImage(curActivity, Full_IMAGE_URL, imgLogo);

        TextView txtHeader = (TextView) findViewById(R.id.txtHeader);
        // The title shows the order number in bold and keeps its layout text when no header was
        // passed.
        if (myHeader != null) {
            txtHeader.setText(Html.fromHtml("Order <b>" + myHeader.ORDERNO + "</b> Details"));
        }

        ImageButton btnPower = (ImageButton) findViewById(R.id.btnPower);

        btnPower.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Out();
            }
        });


    }

    void loadEmpty_Controls() {
        // Must be bound before loadMain_Controls, because the first refresh can reach ShowRecords,
        // which toggles EmptyView and sets MessageEmpty.
        EmptyView = findViewById(R.id.EmptyForm);
        MessageEmpty = (TextView) findViewById(R.id.txtEmpty);

        ImageView imgEmpty = (ImageView) findViewById(R.id.imgEmpty);
        Utils.DisplayImage(curActivity, Full_IMAGE_URL, imgEmpty);

    }


    /**
     * true shows the list and hides the empty form; false does the reverse. The empty message is
     * reset on every call.
     */
    private void ShowRecords(boolean value) {
        MessageEmpty.setText(Html.fromHtml("No Record Found!!"));

        if (value) {
            listDoc.setVisibility(View.VISIBLE);
            EmptyView.setVisibility(View.GONE);
        } else {
            listDoc.setVisibility(View.GONE);
            EmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the header's VAT-inclusive total, then starts a fresh SearchRecords. Without a header
     * there is nothing to load, so the screen finishes.
     */
    void RefreshMethod() {
        if (myHeader != null) {
            txtTotal.setText(Html.fromHtml(Utils.formatDecimal(myHeader.TOTALINCL)));
            StatusView(true, "Loading Records...");
            searchRecords = new SearchRecords();
            searchRecords.execute();
        }
        else
            Out();
    }

    void loadMain_Controls() {
        View pageMain = (View) findViewById(R.id.pageMain);

        txtTotal = (TextView) findViewById(R.id.txtTotal);

        listDoc = (RecyclerView) findViewById(R.id.lstEvents);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);

        listDoc.setLayoutManager(new LinearLayoutManager(this));
        listDoc.setItemAnimator(new DefaultItemAnimator());

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The swipe spinner is stopped at once, and StatusView shows progress
                        // until onPostExecute clears it.
                        swipeRefreshLayout.setRefreshing(false);
                        RefreshMethod();
                    }
                }
        );

        // Makes the first load happen as soon as the controls exist, with no user action needed.
        RefreshMethod();
    }

    /**
     * Screen Creation
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_details);

        try {
            // The order below matters: the session and DB_INI fill myHeader and Full_IMAGE_URL
            // before the loaders use them, and the footer is bound before loadMain_Controls starts
            // the task that writes to it.
            Binding(SplashActivity.class);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            curActivity = this;
            session = new LOCAL_SESSION(this, APPID);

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


    // ------------------------------------------- UTILITY ----------------------------//
    @Override
    public void onBackPressed() {
        Out();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, and only when the sub-screen returned RESULT_OK.
        switch (requestCode) {

            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    try {

                        String Status = "";
                        String MSG = "";
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            if (extras.containsKey("Status"))
                                Status = extras.getString("Status");

                            if (extras.containsKey("Message"))
                                MSG = extras.getString("Message");

                            // When both keys are present, "MSG" is read last and wins over
                            // "Message".
                            if (extras.containsKey("MSG"))
                                MSG = extras.getString("MSG");

                        }

                        // Status is lowercased before matching, so "X" and "XX" also match. A
                        // missing or unknown status does nothing.
                        switch (Status.toLowerCase()) {
                            case "0"://REFRESH
                                if (!MSG.isEmpty())
                                    FatalError("SUB_FORM", MSG, true);
                                RefreshMethod();
                                break;
                            case "1"://ERROR
                                if (!MSG.isEmpty())
                                    FatalError("SUB_FORM", MSG, true);
                                break;
                            case "x":
                                finish();
                                break;
                            case "xx":
                                // Re-reads the extras and settings and rebuilds the image URL, but
                                // does not reload the records.
                                DB_INI();
                                break;
                            default:
                                break;
                        }

                    } catch (Exception e) {
                        // data can be null here, which makes getExtras throw; that ends up in this
                        // handler, which clears the status view and shows the error as a toast.
                        StatusView(false, "");
                        e.printStackTrace();
                        Toast.makeText(DocumentDetailsActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }


    /**
     * Implementation
     */
    private class SearchRecords extends AsyncTask<String, Void, List<PUROrdDet>> {

        /**
         * start_time is taken in the constructor, so the footer's timing covers the whole request,
         * from creation to onPostExecute.
         */
        long start_time = 0;
        long end_time = 0;

        public SearchRecords() {
            start_time = System.currentTimeMillis();
        }

        protected List<PUROrdDet> doInBackground(String... params) {
            List<PUROrdDet> value = new ArrayList<>();

            try {
                // On an exception the empty list created above is returned, so the screen shows
                // the empty view rather than the null-result error.
                value = GLOBAL_SESSION.connection.GetPurchaseOrderDetails(APPID, MODULE, Utils.getMyVersion(curActivity), session.USERCODE, String.valueOf(myHeader.ORDERNO));
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            return value;
        }

        /**
         * A null list from the service leads to error X-0011. Otherwise, for example 12 items
         * received 340 ms after creation, the footer reads "Records 12 [340ms]".
         */
        protected void onPostExecute(final List<PUROrdDet> value) {
            StatusView(false, "");
            try {
                if (value != null) {
                    end_time = System.currentTimeMillis();
                    txtFooter.setText(Html.fromHtml("Records <b>" + value.size() + "</b> [" + (end_time - start_time) + "ms]"));

                    objAdapter = new RecyclerPUROrdDetAdapter(value);
                    listDoc.setAdapter(objAdapter);
                    // The listener only reads the tapped item; nothing else is done on a tap.
                    objAdapter.setOnClickListner((v, position) -> {
                        final PUROrdDet sData = value.get(position);
                    });

                    ShowRecords(!value.isEmpty());

                    // The connection's error text is checked even after a successful list, so a
                    // partial result can still show an error.
                    if (!GLOBAL_SESSION.connection.ErrorMessage.toString().isEmpty()) {
                        FatalError(GLOBAL_SESSION.connection.ErrorMessage.toString(), true);
                    }
                } else {
                    ShowRecords(false);
                    StatusView(false, "");
                    FatalError("X-0011", "Oops,Record not found!!<br>Retrieving Issue.", true);
                }
            } catch (Exception e) {
                ShowRecords(false);
                StatusView(false, "");
                FatalError("X-0013", e.getMessage(), true);
            }
        }

        @Override
        protected void onCancelled() {
            StatusView(false, "");
            Toast.makeText(curActivity, "Retrieving Record, Cancelled!!", Toast.LENGTH_LONG).show();
        }
    }
}
