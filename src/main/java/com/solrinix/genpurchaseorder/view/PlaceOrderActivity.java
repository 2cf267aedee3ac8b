/*
 * Runs a purchase-order screen that gathers stock lines into a local trolley table and submits
 * them as one order. onCreate reads launch extras and global parameters through DB_INI and binds
 * the views. DB_Connect then starts SetupPage, which loads warehouses and trolley rows off the
 * main thread and hands them to RefreshMethod to redraw the list and the total. Stock codes that
 * are typed, scanned or picked on a lookup screen are searched on the server, turned into a
 * TrolleyItem and shown in the EditItem quantity dialog; confirming it recalculates prices and
 * totals and stores the line through ValidateTrolleyStock. Background steps use RxJava on the IO
 * scheduler and return SparseArray code and message pairs, where code "0" means success.
 * SaveRecord sends the header held in session with the loaded trolley lines, then clears the
 * stored header and the trolley and returns the result to the caller.
 */
package com.solrinix.genpurchaseorder.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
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
import com.solrinix.genesis_core.SettingsActivity;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.LOCAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.model.SYSWH;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.model.TrolleyItem;
import com.solrinix.genesis_core.view.BoldDialog;
import com.solrinix.genesis_core.view.StockItemAdapter;
import com.solrinix.genesis_core.view.SysWHAdapter;
import com.solrinix.genpurchaseorder.R;
import com.solrinix.genpurchaseorder.SplashActivity;
import com.solrinix.genpurchaseorder.control.SQLliteDB;
import com.solrinix.genpurchaseorder.view.widget.RecyclerTrolleyAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Shares session, sDB, resultItems and the bound views between UI listeners and Rx observers. Each
 * observer here receives its result on the main thread through AndroidSchedulers.mainThread, so
 * views are only touched there.
 */
public class PlaceOrderActivity extends MyAppActivity {

    //<editor-fold defaultstate="collapsed" desc="--------------------Variables--------------------">
    private String MODULE = "PUR";
    /**
     * Default module and application id. DB_INI replaces them with the MODULE and APPID launch
     * extras when those keys are present. The same values are passed to the lookup and settings
     * screens started from here.
     */
    private String APPID = "genPurchaseOrder";


    /**
     * Price code sent with stock searches and lookups. DB_INI takes it from entry 6 of
     * GLOBAL_SESSION.BR_Param and falls back to "01" when that entry is empty. Trolley items built
     * here take session.PRICECODE instead.
     */
    private String PRICECODE = "01";
    /**
     * Image address built in DB_INI and loaded into the empty-list view by loadEmpty_Controls.
     */
    private String Full_IMAGE_URL = "";

    private MyAppActivity curActivity = null;
    /**
     * Last stock code typed or scanned; ScanRecords receives it as its search word.
     */
    private String query = "";
    /**
     * Passed to SearchStockCRD. DB_INI sets it to true only when entry 85 of TIL_Access equals Y,
     * case ignored.
     */
    private boolean ViewAllStores = false;
    /**
     * Stays true here and is passed to SearchStockCRD with each search.
     */
    private boolean GetBalance = true;
    private String query_filter = "";
    /**
     * Transaction type handed to Utils.GetTrolleyItemPUR. DB_INI replaces the default with
     * session.CURRENT_TXTP.
     */
    private String TXTP = "PURORD";


    TextView txtLogo;
    /**
     * Local SQLite store for the trolley lines. It is created in onCreate after DB_INI and serves
     * every read, update and delete of trolley rows.
     */
    private SQLliteDB sDB;
    /**
     * Warehouses for the spinner. SetupPage fills this list and RefreshMethod binds it to a new
     * adapter.
     */
    private List<SYSWH> wh_files = new ArrayList<>();
    /**
     * Trolley lines as last loaded by RefreshMethod. The adapter callbacks index into this list by
     * position, and SaveRecord submits it as it stands, so it shows the trolley as of the last
     * refresh.
     */
    private List<TrolleyItem> resultItems = new ArrayList<>();
    /**
     * Per-user session values such as the account, VAT indicator, header address and document
     * number. It is rebuilt after the header is saved, after an order is saved and whenever a
     * launched screen returns.
     */
    private LOCAL_SESSION session;

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="-------------------Methods-------------------">

    void Out() {
        // Finishes without calling setResult, so the caller gets RESULT_CANCELED with no data
        // unless a result was set earlier.
        curActivity.finish();
    }

    void DB_Connect() {
        // Shows the busy status before SetupPage starts its background load; SetupPage's observer
        // hides it again.
        StatusView(true, "Connecting....");
        SetupPage();
    }

    void DB_INI() {
        // Must run after session exists, because it reads session.USERCODE and
        // session.CURRENT_TXTP. It must also run before loadEmpty_Controls, which loads
        // Full_IMAGE_URL. Launch extras override APPID and MODULE only when their keys are
        // present.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("APPID")) {
                APPID = extras.getString("APPID");
            }
            if (extras.containsKey("MODULE")) {
                MODULE = extras.getString("MODULE");
            }
        }
        // Global settings are loaded only when SETTINGS is empty. Otherwise ini and
        // LoadLocalParameters are skipped, and the BR_Param, TIL_Access and connection values
        // already held are used.
        if (GLOBAL_SESSION.SETTINGS.size() == 0) {
            GLOBAL_SESSION.ini(curActivity, APPID);
            GLOBAL_SESSION.LoadLocalParameters(curActivity, APPID, MODULE, session.USERCODE, Utils.getMyVersion(curActivity));
        }
        TXTP = session.CURRENT_TXTP;
        PRICECODE = Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 6);
        if (PRICECODE.isEmpty()) {
            PRICECODE = "01";
        }

        ViewAllStores = Utils.Number_Map_String(GLOBAL_SESSION.TIL_Access,85).equalsIgnoreCase("Y");
        // The image path joins the server URL, the upper-cased APPID and the customer, company and
        // branch ids, and asks for the small image at height 300. The next line appends the
        // primary database connection fields of the current profile as query parameters.
        Full_IMAGE_URL = GLOBAL_SESSION.connection.ServerURL + "IMAGE/" + APPID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH + "/IMAGESMALL?h=300";
        Full_IMAGE_URL += "&db_host=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_HOST + "&db_port=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PORT + "&db_name=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_NAME + "&db_user=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_USER + "&db_pwd=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PWD;
    }

    //<editor-fold defaultstate="collapsed" desc="RECYCLER">
    void RefreshMethod() {
        // Rebuilds the warehouse spinner and the trolley list from wh_files and the local trolley
        // table, then recomputes the footer total. The spinner position is read before the new
        // adapter replaces the old one. It is restored only when it was above 0 and is still
        // inside the list, since a new adapter starts at position 0 anyway. For example, position
        // 2 with 3 warehouses is kept, while with 2 warehouses the spinner falls back to the
        // first.
        SysWHAdapter adapterWH = new SysWHAdapter(curActivity, R.layout.combo_item, R.id.txtTitle, wh_files);
        int selWH = spWH.getSelectedItemPosition();
        spWH.setAdapter(adapterWH);
        if (selWH > 0 && selWH < wh_files.size()) {
            spWH.setSelection(selWH);
        }



        float TOTAL = 0f;
        // Reloads the trolley in DESC order and replaces resultItems, which the delete and edit
        // callbacks below index by adapter position.
        resultItems = sDB.getTrolleyItems("DESC", false);
        for (TrolleyItem item : resultItems) {
            // The total is the plain sum of each line's LineTotal, which is price times quantity
            // less the line discount. For example, lines of 28 and 12 show 40.
            TOTAL += item.getLineTotal();
        }


        txtTotal.setText(Utils.fromHtml(Utils.formatDecimal(TOTAL) + " <small>" + (session.VATINDICATOR.equalsIgnoreCase("I") ? "incl." : "excl.") + "</small>"));

        RecyclerTrolleyAdapter adapter = new RecyclerTrolleyAdapter(curActivity, resultItems, session.VATINDICATOR);
        listDoc.setAdapter(adapter);
        // Each delete tap removes one unit through deleteItem. Rows with an empty stock code are
        // ignored, and any exception is only printed.
        adapter.setOnDeleteClickListner((view, position) -> {
            try {
                TrolleyItem item = resultItems.get(position);
                if (item != null && !item.getStockCode().isEmpty()) {
                    deleteItem(item);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        adapter.setOnEditClickListner((view, position) -> {
            try {
                TrolleyItem item = resultItems.get(position);
                if (item != null && !item.getStockCode().isEmpty()) {
                    // Lines of stock type H cannot be edited. Among the other lines, one with a
                    // non-empty pin counts as a voucher and is also refused. Only the remaining
                    // lines reach EditItem in editing mode.
                    if (!item.getStockType().equalsIgnoreCase("H")) {
                        if (!item.getPin().isEmpty()) {
                            //Readonly
                            Utils.MessageDialog(curActivity, "Oops", "You can not edit Voucher!!", 1).show();
                        }else{
                            EditItem(item,true);
                        }
                    } else {
                        Utils.MessageDialog(curActivity, "Oops", "Item Cannot be Edited!!", 1).show();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        //List Visibility
        ShowRecords(!resultItems.isEmpty());
    }

    /**
     * Shows the quantity dialog for one trolley item. With editing true the row is stored through
     * updateTrolleyItem_Editable, and with false through updateTrolleyItem. The confirm handlers
     * change the passed item in place before storing it. The work is posted to the main looper, so
     * the dialog is built on the UI thread whichever thread calls this.
     */
    void EditItem(TrolleyItem item,boolean editing) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (item != null) {
                    edtStockcode.setText("");
                    String code = item.getStockCode();
                    // A non-empty link code replaces the stock code in the dialog title.
                    if (item.getLinkCode() != null && !item.getLinkCode().isEmpty()) {
                        code = item.getLinkCode();
                    }

                    StringBuilder message = new StringBuilder();
                    message.append("<b>").append(item.getDescription1()).append("</b><br>");

                    BoldDialog dialog = new BoldDialog(curActivity, Gravity.CENTER);
                    dialog.setContentView(R.layout.dialog_qty);

                    TextView title = dialog.findViewById(R.id.title);
                    EditText txtQty = dialog.findViewById(R.id.txtQty);
                    ImageButton btnQtyAdd = dialog.findViewById(R.id.btnQtyAdd);
                    ImageButton btnQtyMinus = dialog.findViewById(R.id.btnQtyMinus);
                    EditText txtSupplier = dialog.findViewById(R.id.txtSupplier);
                    View conSupplier = dialog.findViewById(R.id.conSupplier);

                    TextView msg = dialog.findViewById(R.id.message);
                    // The supplier field is always shown and starts with the item's current
                    // supplier; confirming writes the edited value back to the item.
                    conSupplier.setVisibility(View.VISIBLE);
                    txtSupplier.setText(item.getSupplier());

                    if (!item.getBarcode().isEmpty()) {
                        message.append("<br/>Barcode <b>").append(item.getBarcode()).append("</b>");
                    }
                    message.append("<br/>Order Price <b>").append(Utils.formatDecimal(item.getPrice()));
                    message.append("</b><br/>Selling Price <b>").append(Utils.formatDecimal(item.getPrice01()));
                    message.append("</b>");
                    float QTY = item.getQuantity();
                    // The trolley quantity line appears only for a positive quantity, so an item
                    // that is not yet in the trolley shows none.
                    if (QTY > 0f) {
                        message.append("<br/><h2>Trolley QTY <b>").append(Utils.formatDecimal(QTY));
                        message.append("</b></h2>");
                    }


                    ImageButton btnClose = dialog.findViewById(R.id.btnClose);
                    btnClose.setOnClickListener(v -> dialog.dismiss());



                    msg.setText(Html.fromHtml(message.toString()));
                    Button okBtn = dialog.findViewById(R.id.button);

                    // The field starts with the current quantity, formatted by Utils.formatWeight.
                    txtQty.setText(Utils.formatWeight(item.getQuantity()));
                    txtQty.setSelectAllOnFocus(true);
                    // Plus and minus change the typed quantity by exactly 1 and write it back with
                    // String.valueOf, so 2 becomes 3.0. An exception while parsing is shown in an
                    // error dialog.
                    btnQtyAdd.setOnClickListener(view -> {
                        try {
                            float Val = Utils.String2Float(Objects.requireNonNull(txtQty.getText()).toString());
                            txtQty.setText(String.valueOf(Val + 1));
                        } catch (Exception e) {
                            ErrorDialog(e.getMessage());
                        }
                    });
                    btnQtyMinus.setOnClickListener(view -> {
                        try {
                            float Val = Utils.String2Float(Objects.requireNonNull(txtQty.getText()).toString());
                            txtQty.setText(String.valueOf(Val - 1));
                        } catch (Exception e) {
                            ErrorDialog(e.getMessage());
                        }
                    });
                    // When the field gains focus its text is cleared, so the user types a fresh
                    // quantity rather than editing the old one.
                    txtQty.setOnFocusChangeListener((view, hasFocus) -> {
                        if (hasFocus) {
                            txtQty.setText("");
                        }
                    });

                    msg.setText(Html.fromHtml(message.toString()));
                    // Confirm writes the typed quantity and supplier into the item and prices and
                    // totals it. ValidateTrolleyStock then stores it on a background thread and
                    // refreshes the list, and its observer hides the busy status shown here. For
                    // example, quantity 4 on a line priced 10 with no discount gives LineTotal 40
                    // before the line is stored.
                    okBtn.setOnClickListener(v -> {
                        try {
                            float QTY1 = Utils.String2Float(txtQty.getText().toString());
                            String Supplier1 = txtSupplier.getText().toString();
                            item.setQuantity(QTY1);
                            item.setSupplier(Supplier1);
                            TrolleyItem item1 = CalculatePrice(item);
                            if (item1 != null) {
                                item1 = CalculateLineTotal(item1);
                            }
                            if (item1 != null) {
                                StatusView(true, "Re-Valuate Trolley");
                                ValidateTrolleyStock(item1,editing);
                                dialog.dismiss();
                            }

                        } catch (Exception e) {
                            ErrorDialog(e.getMessage());
                            dialog.dismiss();
                        }
                    });
                    // The keyboard Done action repeats the confirm steps and consumes the event.
                    // Other actions return false and keep their default handling.
                    txtQty.setOnEditorActionListener((v, actionId, event) -> {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            try {
                                float QTY12 = Utils.String2Float(txtQty.getText().toString());
                                String Supplier12 = txtSupplier.getText().toString();
                                item.setQuantity(QTY12);
                                item.setSupplier(Supplier12);
                                TrolleyItem item12 = CalculatePrice(item);
                                if (item12 != null) {
                                    item12 = CalculateLineTotal(item12);
                                }
                                if (item12 != null) {
                                    StatusView(true, "Re-Valuate Trolley");
                                    ValidateTrolleyStock(item12,editing);
                                    dialog.dismiss();
                                }

                            } catch (Exception e) {
                                ErrorDialog(e.getMessage());
                                dialog.dismiss();
                            }
                            return true;
                        }
                        return false;
                    });

                    title.setText(Html.fromHtml("CODE: "+code));

                    // The visible-keyboard mode set before show, and the not-focusable flags
                    // cleared after it, let the quantity field take keyboard input as soon as the
                    // dialog opens.
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                    StatusView(false, "");
                    dialog.show();
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

                } else {
                    // A null item gets an error message and the busy status is cleared, so the
                    // screen does not stay in its busy state.
                    ErrorDialog("Invalid Stock Selected");
                    StatusView(false, "");
                }
            } catch (Exception e) {
                ErrorDialog(e.getMessage());
                StatusView(false, "");
            }
        });
    }

    /**
     * Starts a one-unit removal. DeleteTrolley does its work on a background thread, so the catch
     * here only covers starting it, and DeleteTrolley's observer clears the Deleting status.
     */
    void deleteItem(TrolleyItem item) {
        try {
            StatusView(true, "Deleting...");
            //Delete
            DeleteTrolley(item);
        } catch (Exception e) {
            msgDialog = Utils.MessageDialog(curActivity, "Error", e.getMessage(), 1);
            msgDialog.show();
        }
    }

    /**
     * Derives the VAT-inclusive and exclusive unit prices from Price and VATRate and returns the
     * same item it changed. When the session indicator is I, Price counts as inclusive: price 115
     * at rate 15 gives Incl 115 and Excl 115 / 1.15 = 100, rounded to SellDecimal by
     * Utils.sg_RoundTo. Otherwise Price counts as exclusive: 100 at rate 15 gives Excl 100 and
     * Incl 115. A rate of 0 or below sets both to Price.
     */
    TrolleyItem CalculatePrice(TrolleyItem item) {
        if (session.VATINDICATOR.equalsIgnoreCase("I")) {
            if (item.getVATRate() > 0f) {
                item.setExcl(Utils.sg_RoundTo(item.getPrice() / (1f + (item.getVATRate() / 100f)), item.getSellDecimal()));
                item.setIncl(item.getPrice());
            } else {
                item.setIncl(item.getPrice());
                item.setExcl(item.getPrice());
            }
        } else {
            if (item.getVATRate() > 0f) {
                item.setExcl(item.getPrice());
                item.setIncl(Utils.sg_RoundTo(item.getPrice() * (1 + (item.getVATRate() / 100f)), item.getSellDecimal()));
            } else {
                item.setIncl(item.getPrice());
                item.setExcl(item.getPrice());
            }
        }
        return item;
    }


    /**
     * Fills in the line amounts on the item and returns it. LineTotal is Price times Quantity less
     * LineDiscount, on whichever VAT basis Price uses. The cost totals use the same formula with
     * CostExcl and CostIncl and are rounded to CostDecimal. The average costs are written back
     * unchanged.
     */
    TrolleyItem CalculateLineTotal(TrolleyItem item) {
        float LineTotal = 0f;
        float LineTotalIncl = 0f;
        float LineTotalExcl = 0f;
        float COSTEXCL = 0f;
        float COSTINCL = 0f;
        float LineTotalCostIncl = 0f;
        float LineTotalCostExcl = 0f;
        float LINEVAT = 0f;
        float E_LinkQty = 0f;
        float E_AvgCostExcl = 0f;
        float E_AvgCostIncl = 0f;

        LineTotal = (item.getPrice() * item.getQuantity()) - item.getLineDiscount();
        COSTEXCL = item.getCostExcl();
        COSTINCL = item.getCostIncl();
        E_AvgCostExcl = item.getAvgCostExcl();
        E_AvgCostIncl = item.getAvgCostIncl();
        LineTotalCostExcl = Utils.sg_RoundTo((COSTEXCL * item.getQuantity()) - item.getLineDiscount(), item.getCostDecimal());
        LineTotalCostIncl = Utils.sg_RoundTo((COSTINCL * item.getQuantity()) - item.getLineDiscount(), item.getCostDecimal());
        E_LinkQty = item.getQuantity();
        // A linked item counts Quantity times Units in LinkQty, so 3 packs of 6 units give 18.
        // Without a link code, LinkQty equals Quantity.
        if (!item.getLinkCode().isEmpty()) {
            E_LinkQty = item.getQuantity() * item.getUnits();
        }
        // With a zero rate both totals equal LineTotal and the VAT stays 0.
        if (item.getVATRate() == 0f) {
            LineTotalIncl = LineTotal;
            LineTotalExcl = LineTotal;
        }
        if (item.getVATRate() > 0f) {
            // With inclusive prices the VAT is taken out of the total: 28 at rate 15 gives VAT of
            // 15/115 x 28, about 3.652 before Utils.sg_RoundTo, and the exclusive total is 28 less
            // that VAT. With exclusive prices the VAT is added: 28 becomes 32.20 inclusive, and
            // the VAT is the 4.20 difference, rounded to SellDecimal.
            if (session.VATINDICATOR.equalsIgnoreCase("I")) {
                LineTotalIncl = LineTotal;
                LINEVAT = Utils.sg_RoundTo(((item.getVATRate() / (item.getVATRate() + 100f)) * LineTotal), -2);
                LineTotalExcl = Utils.sg_RoundTo(LineTotal - LINEVAT, -2);
            } else {
                LineTotalExcl = LineTotal;
                LineTotalIncl = Utils.sg_RoundTo(LineTotal * (1 + (item.getVATRate() / 100f)), item.getSellDecimal());
                LINEVAT = Utils.sg_RoundTo(LineTotalIncl - LineTotalExcl, item.getSellDecimal());
            }
        }
        item.setLineTotal(LineTotal);
        item.setLineTotalIncl(LineTotalIncl);
        item.setLineTotalExcl(LineTotalExcl);
        item.setLineTotalCostIncl(LineTotalCostIncl);
        item.setLineTotalCostExcl(LineTotalCostExcl);
        item.setLineVAT(LINEVAT);
        item.setLinkQty(E_LinkQty);
        item.setAvgCostExcl(E_AvgCostExcl);
        item.setAvgCostIncl(E_AvgCostIncl);

        return item;
    }


    /**
     * Uses the same formulas and sets the same fields as CalculateLineTotal. ValidateTrolleyStock
     * and DeleteTrolley call this version from their background callables.
     */
    TrolleyItem CalculateLineTotal_LITE(TrolleyItem item) {
        float LineTotal = 0f;
        float LineTotalIncl = 0f;
        float LineTotalExcl = 0f;
        float COSTEXCL = 0f;
        float COSTINCL = 0f;
        float LineTotalCostIncl = 0f;
        float LineTotalCostExcl = 0f;
        float LINEVAT = 0f;
        float E_LinkQty = 0f;
        float E_AvgCostExcl = 0f;
        float E_AvgCostIncl = 0f;

        LineTotal = (item.getPrice() * item.getQuantity()) - item.getLineDiscount();
        COSTEXCL = item.getCostExcl();
        COSTINCL = item.getCostIncl();
        E_AvgCostExcl = item.getAvgCostExcl();
        E_AvgCostIncl = item.getAvgCostIncl();
        LineTotalCostExcl = Utils.sg_RoundTo((COSTEXCL * item.getQuantity()) - item.getLineDiscount(), item.getCostDecimal());
        LineTotalCostIncl = Utils.sg_RoundTo((COSTINCL * item.getQuantity()) - item.getLineDiscount(), item.getCostDecimal());
        E_LinkQty = item.getQuantity();
        if (!item.getLinkCode().isEmpty()) {
            E_LinkQty = item.getQuantity() * item.getUnits();
        }
        if (item.getVATRate() == 0f) {
            LineTotalIncl = LineTotal;
            LineTotalExcl = LineTotal;
        }
        if (item.getVATRate() > 0f) {
            if (session.VATINDICATOR.equalsIgnoreCase("I")) {
                LineTotalIncl = LineTotal;
                LINEVAT = Utils.sg_RoundTo(((item.getVATRate() / (item.getVATRate() + 100f)) * LineTotal), -2);
                LineTotalExcl = Utils.sg_RoundTo(LineTotal - LINEVAT, -2);
            } else {
                LineTotalExcl = LineTotal;
                LineTotalIncl = Utils.sg_RoundTo(LineTotal * (1 + (item.getVATRate() / 100f)), item.getSellDecimal());
                LINEVAT = Utils.sg_RoundTo(LineTotalIncl - LineTotalExcl, item.getSellDecimal());
            }
        }
        item.setLineTotal(LineTotal);
        item.setLineTotalIncl(LineTotalIncl);
        item.setLineTotalExcl(LineTotalExcl);
        item.setLineTotalCostIncl(LineTotalCostIncl);
        item.setLineTotalCostExcl(LineTotalCostExcl);
        item.setLineVAT(LINEVAT);
        item.setLinkQty(E_LinkQty);
        item.setAvgCostExcl(E_AvgCostExcl);
        item.setAvgCostIncl(E_AvgCostIncl);

        return item;
    }

    /**
     * Opens a menu dialog that lists the current name, account number and document number. Each of
     * these lines appears only when its session value is non-empty. The dialog's buttons open the
     * header editor or the settings screen.
     */
    protected void DocMenu() {
        try {
            BoldDialog dialog = new BoldDialog(curActivity, Gravity.CENTER);
            dialog.setContentView(R.layout.dialog_menu);
            TextView title = dialog.findViewById(R.id.title);
            TextView msg = dialog.findViewById(R.id.message);
            ImageButton btnClose = dialog.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(v -> dialog.dismiss());


            Button btnHeader = dialog.findViewById(R.id.btnHeader);
            Button btnSettings = dialog.findViewById(R.id.btnSettings);



            // The menu is dismissed before EditHeader opens its own dialog; any exception is shown
            // as a toast.
            btnHeader.setOnClickListener(v->{
                try{
                    dialog.dismiss();
                    EditHeader();
                }catch (Exception e){
                    Toast.makeText(curActivity, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
            // The settings screen is started through launchActivity, which rebuilds session
            // whenever it returns. The module, app id and user code are passed along with a flag
            // to show the reset option.
            btnSettings.setOnClickListener(v->{
                try{
                    dialog.dismiss();
                    Intent intent = new Intent(curActivity, SettingsActivity.class);
                    intent.putExtra("MODULE", MODULE);
                    intent.putExtra("APPID", APPID);
                    intent.putExtra("USERCODE", session.USERCODE);
                    intent.putExtra("SHOW_RESET", true);
                    launchActivity.launch(intent);

                }catch (Exception e){
                    Toast.makeText(curActivity, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });

            StringBuilder message=new StringBuilder();

            if(!session.NAME.isEmpty()){
                message.append("NAME: <b>").append(session.NAME).append("</b><br>");
            }
            if(!session.ACCOUNT_NO.isEmpty()){
                message.append("Account No. : <b>").append(session.ACCOUNT_NO).append("</b><br>");
            }
            if(!session.CURRENT_DOCNO.isEmpty()){
                message.append("Doc.No.: <b>").append(session.CURRENT_DOCNO).append("</b><br>");
            }

            msg.setText(Html.fromHtml(message.toString()));

            msg.setVisibility(View.VISIBLE);
            title.setText(Html.fromHtml("<b>Menu</b>"));
            dialog.show();

        }catch (Exception e){
            ErrorDialog(e.getMessage());
        }
    }

    /**
     * Edits the delivery header (four address lines, telephone and email) and saves these fields
     * under fixed keys in the app's private SharedPreferences file named after app_name. The
     * account number is shown for reference but is not written back. After saving, session is
     * rebuilt, and SaveRecord later reads the header from it.
     */
    void EditHeader(){
        BoldDialog dialog = new BoldDialog(curActivity, Gravity.CENTER);
        dialog.setContentView(R.layout.dialog_header_edit);

        TextView title = dialog.findViewById(R.id.title);

        TextInputEditText txtAccount=dialog.findViewById(R.id.txtAccount);
        TextInputEditText txtAddress1=dialog.findViewById(R.id.txtAddress1);
        TextInputEditText txtAddress2=dialog.findViewById(R.id.txtAddress2);
        TextInputEditText txtAddress3=dialog.findViewById(R.id.txtAddress3);
        TextInputEditText txtAddress4=dialog.findViewById(R.id.txtAddress4);
        TextInputEditText txtTel=dialog.findViewById(R.id.txtTel);
        TextInputEditText txtEmail=dialog.findViewById(R.id.txtEmail);

        txtAccount.setText(session.ACCOUNT_NO);
        txtAddress1.setText(session.CURRENT_ADDRESS1);
        txtAddress2.setText(session.CURRENT_ADDRESS2);
        txtAddress3.setText(session.CURRENT_ADDRESS3);
        txtAddress4.setText(session.CURRENT_ADDRESS4);
        txtTel.setText(session.CURRENT_TEL);
        txtEmail.setText(session.CURRENT_EMAIL);


        ImageButton btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(v -> dialog.dismiss());


        Button okBtn = dialog.findViewById(R.id.button);
        Button btnPromo = dialog.findViewById(R.id.buttonPromo);
        // The promo button in this dialog layout is hidden on this screen.
        btnPromo.setVisibility(View.GONE);



        // Enter or search on the email field saves the same six keys as the OK button and consumes
        // the key-down event. Other keys return false.
        txtEmail.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
                    try {
                        final SharedPreferences preferences = getSharedPreferences(curActivity.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
                        final SharedPreferences.Editor prefsEditor = preferences.edit();

                        prefsEditor.putString("CURRENT_ADDRESS1", Objects.requireNonNull(txtAddress1.getText()).toString());
                        prefsEditor.putString("CURRENT_ADDRESS2",Objects.requireNonNull(txtAddress2.getText()).toString());
                        prefsEditor.putString("CURRENT_ADDRESS3",Objects.requireNonNull(txtAddress3.getText()).toString());
                        prefsEditor.putString("CURRENT_ADDRESS4", Objects.requireNonNull(txtAddress4.getText()).toString());
                        prefsEditor.putString("CURRENT_TEL",Objects.requireNonNull(txtTel.getText()).toString());
                        prefsEditor.putString("CURRENT_EMAIL", Objects.requireNonNull(txtEmail.getText()).toString());

                        // apply updates the in-memory preferences at once and writes them to disk
                        // in the background; the session is rebuilt right after it.
                        prefsEditor.apply();
                        session=new LOCAL_SESSION(curActivity, APPID);


                        dialog.dismiss();

                    } catch (Exception e) {
                        msgDialog = Utils.MessageDialog(curActivity, "Error", e.getMessage(), 1);
                        msgDialog.show();
                        dialog.dismiss();
                    }
                    return true;
                }
            }
            return false;
        });
        okBtn.setOnClickListener(view -> {
            try {
                final SharedPreferences preferences = getSharedPreferences(curActivity.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
                final SharedPreferences.Editor prefsEditor = preferences.edit();

                prefsEditor.putString("CURRENT_ADDRESS1", Objects.requireNonNull(txtAddress1.getText()).toString());
                prefsEditor.putString("CURRENT_ADDRESS2",Objects.requireNonNull(txtAddress2.getText()).toString());
                prefsEditor.putString("CURRENT_ADDRESS3",Objects.requireNonNull(txtAddress3.getText()).toString());
                prefsEditor.putString("CURRENT_ADDRESS4", Objects.requireNonNull(txtAddress4.getText()).toString());
                prefsEditor.putString("CURRENT_TEL",Objects.requireNonNull(txtTel.getText()).toString());
                prefsEditor.putString("CURRENT_EMAIL", Objects.requireNonNull(txtEmail.getText()).toString());

                prefsEditor.apply();
                session=new LOCAL_SESSION(curActivity, APPID);

                dialog.dismiss();

            } catch (Exception e) {
                msgDialog = Utils.MessageDialog(curActivity, "Error", e.getMessage(), 1);
                msgDialog.show();
                dialog.dismiss();
            }
        });

        title.setText(Html.fromHtml(curActivity.getResources().getString(R.string.app_name)));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


    }

    /**
     * Requires a selected warehouse before the save dialog opens; without one, only an error is
     * shown. The dialog collects a reference, a communication method and a dispatch time. It then
     * disables the list and calls SaveRecord, whose observer enables the list again when the
     * result arrives.
     */
    void clickSave(){
        try{
            SYSWH syswh= (SYSWH) spWH.getSelectedItem();
            if(syswh!=null){
                BoldDialog dialog = new BoldDialog(curActivity, Gravity.CENTER);
                dialog.setContentView(R.layout.dialog_save_pur);
                TextView title = dialog.findViewById(R.id.title);

                TextInputEditText txtReference=dialog.findViewById(R.id.txtReference);
                Spinner spCommMethod=dialog.findViewById(R.id.spCommMethod);
                TimePicker pickTime=dialog.findViewById(R.id.pickTime);

                ImageButton btnClose = dialog.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(v -> dialog.dismiss());

                Button okBtn = dialog.findViewById(R.id.button);
                okBtn.setOnClickListener(view -> {
                    try {
                        String reference=Objects.requireNonNull(txtReference.getText()).toString();
                        // Utils.StripCode extracts the method code from the spinner's display
                        // text, and Utils.StringTime builds the dispatch time from the picker's
                        // hour and minute.
                        String CommMethod=Utils.StripCode(spCommMethod.getSelectedItem().toString());
                        String DispatchTime=Utils.StringTime(pickTime.getCurrentHour(),pickTime.getCurrentMinute());

                        //Send
                        listDoc.setEnabled(false);
                        StatusView(true,"Saving Document...");
                        SaveRecord(syswh,reference,DispatchTime,CommMethod);
                        dialog.dismiss();
                    } catch (Exception e) {
                        msgDialog = Utils.MessageDialog(curActivity, "Error", e.getMessage(), 1);
                        msgDialog.show();
                        dialog.dismiss();
                    }
                });
                title.setText(Html.fromHtml("Place Order"));
                Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                StatusView(false,"");
                dialog.show();
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }else{
                ErrorDialog("Please Select Warehouse!!");
            }
        }catch (Exception e){
            ErrorDialog(e.getMessage());
        }
    }
    //</editor-fold>
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="--------------Initialize Page---------------">

    //<editor-fold defaultstate="collapsed" desc="Header">
    private View HeaderView;
    /**
     * Sets the page title from session.NAME when it is present, and a fixed label otherwise. Done
     * is wired to clickSave and Back to Out. The session must already exist.
     */
    void loadHeader_Controls() {
        HeaderView = (View) findViewById(R.id.pageTop);
        txtLogo = (TextView) findViewById(R.id.txtHeader);

        if(!session.NAME.isEmpty()){
            txtLogo.setText(Html.fromHtml("Order From <b>"+session.NAME+"</b>"));
        }else{
            txtLogo.setText(Html.fromHtml("Purchasing Order"));
        }

        Button btnSave = (Button) findViewById(R.id.btnDone);
        Button btnBack = (Button) findViewById(R.id.btnBack);

        btnSave.setOnClickListener(view -> clickSave());
        btnBack.setOnClickListener(view -> Out());

    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Footer">
    private SwipeRefreshLayout swipeRefreshLayout;

    void loadFooter_Controls() {


    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Empty">
    private View EmptyView;
    private TextView MessageEmpty;

    /**
     * Binds the empty-state views and starts loading the image from Full_IMAGE_URL, so DB_INI must
     * already have built that address.
     */
    void loadEmpty_Controls() {
        EmptyView = (View) findViewById(R.id.EmptyForm);
        MessageEmpty = (TextView) findViewById(R.id.txtEmpty);
        ImageView img_Empty = (ImageView) findViewById(R.id.imgEmpty);
        Utils.DisplayImage(curActivity, Full_IMAGE_URL, img_Empty);
    }

    /**
     * Shows either the trolley list or the empty view, never both. Both loadEmpty_Controls and
     * loadMain_Controls must have bound their views first.
     */
    private void ShowRecords(boolean Records) {
        MessageEmpty.setText(Html.fromHtml("No Record Found!!"));
        if (Records) {
            listDoc.setVisibility(View.VISIBLE);
            EmptyView.setVisibility(View.GONE);
        } else {
            listDoc.setVisibility(View.GONE);
            EmptyView.setVisibility(View.VISIBLE);
        }
    }
//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Main View">
    private Spinner spWH;
    private TextInputEditText edtStockcode;
    private TextView txtTotal;
    private Button btnEdit;

    private RecyclerView listDoc;

    /**
     * Binds the main views and their listeners, then calls DB_Connect last. This way the
     * background load starts only after spWH, listDoc and txtTotal exist for RefreshMethod.
     */
    void loadMain_Controls() {
        spWH = (Spinner) findViewById(R.id.spWH);
        edtStockcode = (TextInputEditText) findViewById(R.id.edtStockcode);
        listDoc = (RecyclerView) findViewById(R.id.lstEvents);
        txtTotal = (TextView) findViewById(R.id.txtTotal);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        btnEdit = (Button) findViewById(R.id.btnEdit);


        listDoc.setLayoutManager(new LinearLayoutManager(this));
        listDoc.setItemAnimator(new DefaultItemAnimator());

        // Pull to refresh stops the indicator at once and redraws from the local trolley and the
        // warehouses already in wh_files. It does not fetch warehouses again.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            RefreshMethod();
        });

        // Enter or search on the stock field uses the trimmed text. A ? or . opens the item lookup
        // screen for the selected warehouse, and the pick comes back through launchActivity with
        // status 0. Any other text runs a server search. With no warehouse selected nothing
        // happens, but the key is still consumed.
        edtStockcode.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
                    query = Objects.requireNonNull(edtStockcode.getText()).toString().trim();
                    //In case of Lookup
                    SYSWH w= (SYSWH) spWH.getSelectedItem();
                    if(w!=null) {
                        if (query.equalsIgnoreCase("?")||query.equalsIgnoreCase(".")) {
                            Intent intent=new Intent(curActivity,ViewItemsActivity.class);
                            intent.putExtra("MODULE",MODULE);
                            intent.putExtra("APPID",APPID);
                            intent.putExtra("USERCODE",session.USERCODE);
                            intent.putExtra("SELECTABLE",true);
                            intent.putExtra("PRICECODE",PRICECODE);
                            intent.putExtra("WH",w.WH);
                            launchActivity.launch(intent);
                        } else {
                            StatusView(true, "Getting Stock Details..");
                            ScanRecords(w.WH, query);
                        }
                    }
                    return true;
                }
            }
            return false;
        });

        btnEdit.setOnClickListener(v->{
            DocMenu();
        });


        // Scanner input skips the lookup shortcut and always searches the selected warehouse.
        // Empty scans are ignored, and so is a scan when no warehouse is selected.
        curActivity.setOnScanListner((data, type) -> {
            if (!data.isEmpty()) {
                query = data;
                SYSWH w= (SYSWH) spWH.getSelectedItem();
                if (w!= null) {
                    StatusView(true, "Getting Stock Details..");
                    //Custom Scan
                    ScanRecords(w.WH, query);
                }
            }
        });



        DB_Connect();
    }


    //</editor-fold>
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="ActivityResult Listners">
    protected ActivityResultLauncher<Intent> launchActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Handles the return of every screen started here. The session is rebuilt on each
                // return, including cancels, so changes made by the other screen are picked up.
                // Only RESULT_OK goes on to read Status and a message; an MSG extra overrides a
                // Message extra.
                @Override
                public void onActivityResult(ActivityResult result) {
                    //clear Cache Session from sharepreferences
                    session = new LOCAL_SESSION(curActivity,APPID);
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent dataSource = result.getData();
                        session = new LOCAL_SESSION(curActivity,APPID);
                        String Status = "";
                        String MSG = "";

                        Bundle bundle=null;
                        if(dataSource!=null){
                            bundle=dataSource.getExtras();
                        }
                        if (bundle != null) {
                            if (bundle.containsKey("Status")) {
                                Status = bundle.getString("Status");
                            }
                            if (bundle.containsKey("Message")) {
                                MSG = bundle.getString("Message");
                            }
                            if (bundle.containsKey("MSG")) {
                                MSG = bundle.getString("MSG");
                            }
                        }

                        // Status 0 delivers a picked stock record or a message and then refreshes.
                        // Status 1 shows an error message, x closes this screen, and xx runs
                        // DB_INI again. Status x-1 passes success with the message back to the
                        // caller and closes. When no status was sent the value is empty and
                        // matches no case.
                        switch (Objects.requireNonNull(Status).toLowerCase()) {
                            case "0":
                                if (Objects.requireNonNull(bundle).containsKey("RECORD")) {
                                    Object object = bundle.get("RECORD");
                                    if (object != null) {
                                        StkMaster masterItem = (StkMaster) object;

                                        float QTY = 0f;
                                        TrolleyItem item=null;
                                        // Scale items never take over an existing trolley
                                        // quantity. For other items, an existing editable line
                                        // with RecID above 0 supplies its quantity, so the dialog
                                        // opens on the current amount; for example, 3 already in
                                        // the trolley shows 3.
                                        if(!masterItem.ScaleItem.equalsIgnoreCase("Y")) {
                                            item = sDB.getTrolleyItemEditable(masterItem.StockCode, masterItem.LinkCode, masterItem.Barcode,0,"");
                                            if(item!=null && item.getRecID()>0){
                                                QTY = item.getQuantity();
                                            }
                                        }
                                        // Builds the purchase line from the stock record using
                                        // entry 3 of CO_Param, entry 1 of MOD_Param, the VAT
                                        // indicator, TXTP and the carried quantity. The price
                                        // fields are then set to the inclusive or exclusive values
                                        // to match the indicator.
                                        TrolleyItem trolleyItem = Utils.GetTrolleyItemPUR(masterItem, Utils.Number_Map_String(GLOBAL_SESSION.CO_Param, 3), Utils.Number_Map_String(GLOBAL_SESSION.MOD_Param, 1), session.VATINDICATOR, TXTP, QTY);
                                        if (session.VATINDICATOR.equalsIgnoreCase("I")) {
                                            trolleyItem.setPrice(trolleyItem.getIncl());
                                            trolleyItem.setPrice01(trolleyItem.getIncl01());
                                        } else {
                                            trolleyItem.setPrice(trolleyItem.getExcl());
                                            trolleyItem.setPrice01(trolleyItem.getExcl01());
                                        }
                                        // An existing line's editable flag is carried over, so a
                                        // read-only flag set by ValidateTrolleyStock is kept when
                                        // the item is added again.
                                        if(item!=null && item.getRecID()>0){
                                            trolleyItem.setEditable(item.getEditable());
                                        }
                                        sDB.getItemQuantity(trolleyItem.getStockCode(), trolleyItem.getLinkCode(), trolleyItem.getBarcode(), trolleyItem.getSplitCode());
                                        // The quantity is set to the carried value, and the price
                                        // code is taken from session.PRICECODE before the dialog
                                        // opens in add mode.
                                        trolleyItem.setQuantity(QTY);
                                        trolleyItem.setPriceCode(session.PRICECODE);
                                        EditItem(trolleyItem,false);
                                    }
                                }
                                // A message returned with the result is shown as well, and the
                                // list refreshes either way.
                                if (!Objects.requireNonNull(MSG).isEmpty()) {
                                    FatalError("SUB_FORM", MSG, true);
                                }

                                //refresh after Add
                                RefreshMethod();
                                break;
                            case "1":
                                //add Error
                                if (!Objects.requireNonNull(MSG).isEmpty()) {
                                    FatalError("SUB_FORM", MSG, true);
                                }
                                break;
                            case "x":
                                curActivity.finish();
                                break;
                            case "xx":
                                DB_INI();
                                break;
                            case "x-1":
                                Intent intent = new Intent();
                                intent.putExtra("Status", "0");
                                intent.putExtra("MSG", MSG);
                                setResult(Activity.RESULT_OK, intent);
                                curActivity.finish();
                                break;
                        }
                    }
                }
            });
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="OnCreate">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_place_order);
        try {
            // The order here matters. The session is created with the initial value of the APPID
            // field, because DB_INI reads the APPID extra only afterwards. DB_INI needs that
            // session. The views come last, because loadEmpty_Controls uses the image address and
            // loadMain_Controls starts the data load.
            Binding(SplashActivity.class);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            curActivity = this;
            session = new LOCAL_SESSION(PlaceOrderActivity.this,APPID);
            DB_INI();
            sDB = new SQLliteDB(curActivity);

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Load Views">
            loadEmpty_Controls();
            loadHeader_Controls();
            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Load FOOTERS">
            loadFooter_Controls();
            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Load Main">
            loadMain_Controls();

            //</editor-fold>

        } catch (Exception e) {
            // Any setup failure is printed and shown as a toast, and the activity stays open with
            // whichever views were bound.
            e.printStackTrace();
            Toast.makeText(PlaceOrderActivity.this, "Window Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Rx Observers">
    @Override
    public void onBackPressed() {
        // The system back action closes the screen the same way as the Back button.
        Out();
    }

    /**
     * Loads warehouses and trolley lines on the IO scheduler. Warehouses come from the local
     * database first, and from the server through GetWHes only when that list is empty. A failure
     * becomes code E-0006 with the exception message rather than an Rx error, so onNext receives
     * both outcomes.
     */
    private void SetupPage() {
        Observable.fromCallable(() -> {
            SparseArray<String> results = new SparseArray<>();
            try {
                wh_files = GLOBAL_SESSION.myDB.getWHs();
                if (wh_files.isEmpty()) {
                    wh_files = GLOBAL_SESSION.connection.GetWHes(APPID, MODULE, session.USERCODE, Utils.getMyVersion(curActivity), 0, 0, false);
                }
                resultItems = sDB.getTrolleyItems("DESC",false);
                results.put(0, "0");
                results.put(1, "Done");
            } catch (Exception e) {
                e.printStackTrace();
                results.put(0, "E-0006");
                results.put(1, e.getMessage());
            }
            return results;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SparseArray<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }


            @Override
            public void onNext(@NonNull SparseArray<String> object) {
                StatusView(false, "");
                try {
                    if (object != null) {
                        // Code 0 redraws through RefreshMethod, which reads the trolley again
                        // itself. Any other code goes to FatalError with its code and message.
                        if (Utils.Number_Map_String(object, 0).equalsIgnoreCase("0")) {
                            RefreshMethod();
                        } else {
                            FatalError(Utils.Number_Map_String(object, 0), Utils.Number_Map_String(object, 1), true);
                        }
                    } else {
                        FatalError("Null Result!!", true);
                    }
                } catch (Exception e) {
                    FatalError(e.getMessage(), true);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                FatalError(e.getMessage(), true);
            }

            @Override
            public void onComplete() {

            }


        });
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="SCAN">
    private void ScanRecords(String wh, String Word) {
        // Searches stock on the server for the word in warehouse wh. The call passes the account,
        // the price code, the cross-order value and the ViewAllStores and GetBalance settings. An
        // exception is printed and leaves an empty list, which the observer reports as not found.
        Observable.fromCallable(() -> {
            List<StkMaster> resultFiles = new ArrayList<>();
            try {
                resultFiles = GLOBAL_SESSION.connection.SearchStockCRD(APPID, MODULE, session.USERCODE, Utils.getMyVersion(curActivity), session.ACCOUNT_NO,PRICECODE, wh, Word, true, false, true, false, ViewAllStores, GetBalance,session.CURRENT_CROSSORDER, 0, 0, false);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultFiles;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<StkMaster>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<StkMaster> files) {
                StatusView(false, "");
                try {
                    StringBuilder message = new StringBuilder();
                    message.append("Records <b>").append(files.size()).append("</b>");

                    // One match opens the quantity dialog straight away, and several matches open
                    // StockBrowser. No match clears the field and reports the word as not found.
                    if (files.size() == 1) {
                        StkMaster masterItem = files.get(0);


                        // The quantity is carried over as in the lookup result handler: scale
                        // items start at 0, and other items start at the quantity of their
                        // existing editable line.
                        float QTY = 0f;
                        TrolleyItem item=null;

                        if(!masterItem.ScaleItem.equalsIgnoreCase("Y")) {
                            item = sDB.getTrolleyItemEditable(masterItem.StockCode, masterItem.LinkCode, masterItem.Barcode,0,"");
                            if(item!=null && item.getRecID()>0){
                                QTY = item.getQuantity();
                            }
                        }



                        TrolleyItem trolleyItem = Utils.GetTrolleyItemPUR(masterItem, Utils.Number_Map_String(GLOBAL_SESSION.CO_Param, 3), Utils.Number_Map_String(GLOBAL_SESSION.MOD_Param, 1), session.VATINDICATOR, TXTP, QTY);
                        if (session.VATINDICATOR.equalsIgnoreCase("I")) {
                            trolleyItem.setPrice(trolleyItem.getIncl());
                            trolleyItem.setPrice01(trolleyItem.getIncl01());
                        } else {
                            trolleyItem.setPrice(trolleyItem.getExcl());
                            trolleyItem.setPrice01(trolleyItem.getExcl01());
                        }


                        if(item!=null && item.getRecID()>0){
                            trolleyItem.setEditable(item.getEditable());
                        }
                        sDB.getItemQuantity(trolleyItem.getStockCode(), trolleyItem.getLinkCode(), trolleyItem.getBarcode(), trolleyItem.getSplitCode());
                        trolleyItem.setQuantity(QTY);
                        trolleyItem.setPriceCode(session.PRICECODE);
                        EditItem(trolleyItem,false);

                    } else if (files.size() > 1) {
                        StockBrowser(files, Word);
                    } else {
                        edtStockcode.setText("");
                        ErrorDialog("Sorry, Product[" + Word + "] Not Found!!");
                    }
                    // After the list is handled, any text left in the connection's ErrorMessage is
                    // shown as a further error, even when records were found.
                    if (!GLOBAL_SESSION.connection.ErrorMessage.toString().isEmpty()) {
                        ErrorDialog(GLOBAL_SESSION.connection.ErrorMessage.toString());
                    }
                } catch (Exception e) {
                    ShowRecords(false);
                    StatusView(false, "");
                    ErrorDialog(e.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ErrorDialog(e.getMessage());
            }

            @Override
            public void onComplete() {

            }


        });
    }

    /**
     * The stock browser dialog on screen now, kept in a field so the item click and close handlers
     * can dismiss it.
     */
    private BoldDialog dialog_browser;

    /**
     * Lists several matches and turns the picked one into a trolley line the same way as a single
     * match, then opens the quantity dialog. The work is posted to the main looper. When the
     * dialog closes by any path, focus returns to the stock field for the next entry.
     */
    void StockBrowser(List<StkMaster> files, String query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                edtStockcode.setText("");
                dialog_browser = new BoldDialog(curActivity, Gravity.CENTER);
                dialog_browser.setContentView(R.layout.dialog_list);

                TextView title = dialog_browser.findViewById(R.id.title);
                ListView lstResults = dialog_browser.findViewById(R.id.lstResults);
                ImageButton btnClose = dialog_browser.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(v -> dialog_browser.dismiss());

                StockItemAdapter adapter = new StockItemAdapter(curActivity, files);
                lstResults.setAdapter(adapter);
                adapter.setOnBtnClickListener((view, position) -> {
                    try {
                        dialog_browser.dismiss();
                        StkMaster masterItem = files.get(position);
                        // A row with an empty stock code is ignored, after the browser has already
                        // closed.
                        if (masterItem != null && !masterItem.StockCode.isEmpty()) {

                                float QTY = 0f;
                                TrolleyItem item=null;

                                if(!masterItem.ScaleItem.equalsIgnoreCase("Y")) {
                                    item = sDB.getTrolleyItemEditable(masterItem.StockCode, masterItem.LinkCode, masterItem.Barcode,0,"");
                                    if(item!=null && item.getRecID()>0){
                                        QTY = item.getQuantity();
                                    }
                                }



                            TrolleyItem trolleyItem = Utils.GetTrolleyItemPUR(masterItem, Utils.Number_Map_String(GLOBAL_SESSION.CO_Param, 3), Utils.Number_Map_String(GLOBAL_SESSION.MOD_Param, 1), session.VATINDICATOR, TXTP, QTY);
                            if (session.VATINDICATOR.equalsIgnoreCase("I")) {
                                trolleyItem.setPrice(trolleyItem.getIncl());
                                trolleyItem.setPrice01(trolleyItem.getIncl01());
                            } else {
                                trolleyItem.setPrice(trolleyItem.getExcl());
                                trolleyItem.setPrice01(trolleyItem.getExcl01());
                            }

                            if(item!=null && item.getRecID()>0){
                                trolleyItem.setEditable(item.getEditable());
                            }
                            sDB.getItemQuantity(trolleyItem.getStockCode(), trolleyItem.getLinkCode(), trolleyItem.getBarcode(), trolleyItem.getSplitCode());
                            trolleyItem.setQuantity(QTY);
                            trolleyItem.setPriceCode(session.PRICECODE);
                            EditItem(trolleyItem,false);




                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                title.setText(Html.fromHtml("Stocks: <b>" + query + "</b>"));
                dialog_browser.setOnDismissListener(dialog -> {
                    edtStockcode.requestFocus();
                });
                StatusView(false, "");
                dialog_browser.show();
            } catch (Exception e) {
                ErrorDialog(e.getMessage());
                StatusView(false, "");
                edtStockcode.requestFocus();
            }
        });
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="TROLLEY">
    private void ValidateTrolleyStock(TrolleyItem item,boolean EDITING) {
        // Stores one line on the IO scheduler after recalculating its prices and totals with the
        // session VAT indicator. On success the list is redrawn; otherwise FatalError shows the
        // code and message.
        Observable<SparseArray<String>> Result = Observable.fromCallable(new Callable<SparseArray<String>>() {
            @Override
            public SparseArray<String> call() throws Exception {
                SparseArray<String> results = new SparseArray<>();
                try {
                    TrolleyItem pricedItem = CalculatePrice(item);
                    TrolleyItem totalItem = CalculateLineTotal_LITE(pricedItem);
                    SparseArray<String> results1 = new SparseArray<>();


                    // A promotion limit counts only when it is above 0 and below 999999. Reaching
                    // the limit marks the line not editable: with limit 5, quantity 5 or 6 sets
                    // Editable to N, while quantity 4 leaves the flag unchanged.
                    if (totalItem.getPromoMaxQuantity() > 0f && totalItem.getPromoMaxQuantity() < 999999f) {
                        if (totalItem.getQuantity() >= totalItem.getPromoMaxQuantity()) {
                            //Edit Qty will be Read Only
                            totalItem.setEditable("N");
                        }

                    }


                    // Edits go through updateTrolleyItem_Editable and new entries through
                    // updateTrolleyItem. Codes 0 and 1 from either call both count as success.
                    if(EDITING){
                        results1 = sDB.updateTrolleyItem_Editable(totalItem);
                    }else {
                        results1 = sDB.updateTrolleyItem(totalItem, true, true);
                    }

                    if (Utils.Number_Map_String(results1, 0).equalsIgnoreCase("0") || Utils.Number_Map_String(results1, 0).equalsIgnoreCase("1")) {
                        if (totalItem.getStockCode() != null) {
                            results.put(0, "0");
                            results.put(1, "Done");
                        } else {
                            // A null stock code after a successful store is reported as an ERR
                            // result that names the item.
                            results.put(0, "ERR");
                            results.put(1, "<h1>Stock[" + totalItem + "] not found!!</h1>");
                        }
                    } else {
                        results.put(0, "ERR");
                        results.put(1, Utils.Number_Map_String(results1, 1));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    results.put(0, "E-0006");
                    results.put(1, e.getMessage());
                }
                return results;
            }
        });


        Result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SparseArray<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull SparseArray<String> object) {
                StatusView(false, "");
                try {
                    if (Utils.Number_Map_String(object, 0).equalsIgnoreCase("0")) {
                        RefreshMethod();
                    } else {
                        FatalError(Utils.Number_Map_String(object, 0), Utils.Number_Map_String(object, 1), true);
                    }

                } catch (Exception e) {
                    FatalError(e.getMessage(), true);
                }
            }

            @Override
            public void onError(@NonNull java.lang.Throwable e) {
                FatalError(e.getMessage(), true);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Removes one unit from the line. Quantity 3 becomes 2, and the line is priced again and
     * saved. Quantity 1 drops to 0, and the row with that RecID is deleted. In both cases the
     * passed item is changed in place first.
     */
    private void DeleteTrolley(TrolleyItem item) {
        Observable<SparseArray<String>> Result = Observable.fromCallable(new Callable<SparseArray<String>>() {
            @Override
            public SparseArray<String> call() throws Exception {
                SparseArray<String> results = new SparseArray<>();
                try {
                    item.setQuantity(item.getQuantity() - 1f);


                    if (item.getQuantity() > 0f) {
                        TrolleyItem pricedItem = CalculatePrice(item);
                        TrolleyItem totalItem = CalculateLineTotal_LITE(pricedItem);
                        sDB.updateTrolleyItem(totalItem, true, true);
                        results.put(0, "0");
                        results.put(1, "Done");
                    } else {
                        sDB.deleteTrolley(item.getRecID());
                        results.put(0, "0");
                        results.put(1, "Done");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    results.put(0, "E-0006");
                    results.put(1, e.getMessage());
                }
                return results;
            }
        });


        Result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SparseArray<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull SparseArray<String> object) {
                StatusView(false, "");
                try {
                    if (Utils.Number_Map_String(object, 0).equalsIgnoreCase("0")) {
                        RefreshMethod();
                    } else {
                        FatalError(Utils.Number_Map_String(object, 0), Utils.Number_Map_String(object, 1), true);
                    }

                } catch (Exception e) {
                    FatalError(e.getMessage(), true);
                }
            }

            @Override
            public void onError(@NonNull java.lang.Throwable e) {
                FatalError(e.getMessage(), true);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Sends the order to the server. It passes the account and header address from session, the
     * chosen warehouse, the dispatch time, the reference and the method, and resultItems as last
     * loaded.
     */
    private void SaveRecord(SYSWH syswh,String reference,String dispatchTime,String commMethod) {
        io.reactivex.rxjava3.core.Observable<SparseArray<String>> api = io.reactivex.rxjava3.core.Observable.fromCallable(() -> {
            SparseArray<String> results = new SparseArray<>();
            try {
                results = GLOBAL_SESSION.connection.SavePurchaseOrder(APPID,MODULE,session.ACCOUNT_NO,session.CURRENT_ADDRESS1,session.CURRENT_ADDRESS2,session.CURRENT_ADDRESS3,session.CURRENT_ADDRESS4,session.CURRENT_TEL,session.CURRENT_EMAIL,syswh.WH,dispatchTime,reference,commMethod,resultItems,Utils.getMyVersion(curActivity),session.USERCODE);
            } catch (Exception e) {
                e.printStackTrace();
                results.put(0, "E-0006");
                results.put(1, e.getMessage());
            }
            return results;
        });
        api.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer<SparseArray<String>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull io.reactivex.rxjava3.disposables.Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull SparseArray<String> object) {
                StatusView(false, "");
                try {
                    // The outcome is handled in a runnable posted to the main looper, so the
                    // listDoc.setEnabled(true) call below runs before that runnable does.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        StatusView(false, "");
                        // On code 0 the stored customer and header keys are blanked, the session
                        // is rebuilt and the local trolley is cleared, so the next order starts
                        // empty. The caller then gets RESULT_OK with status 0 and the server
                        // message. Any other code shows the message and keeps the trolley, so the
                        // order can be sent again.
                        if(Utils.Number_Map_String(object,0).equalsIgnoreCase("0")){
                            final SharedPreferences preferences = getSharedPreferences(curActivity.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
                            final SharedPreferences.Editor prefsEditor = preferences.edit();

                            prefsEditor.putString("NAME", "");
                            prefsEditor.putString("VATINDICATOR", "");
                            prefsEditor.putString("ACCOUNTTYPE", "");
                            prefsEditor.putString("DEBGROUPCODE", "");
                            prefsEditor.putString("ACCOUNT_NO", "");


                            prefsEditor.putString("CURRENT_CROSSORDER", "");
                            prefsEditor.putString("CURRENT_DOCNO", "");
                            prefsEditor.putString("CURRENT_TXTP", "");
                            prefsEditor.putString("CURRENT_ADDRESS1", "");
                            prefsEditor.putString("CURRENT_ADDRESS2", "");
                            prefsEditor.putString("CURRENT_ADDRESS3", "");
                            prefsEditor.putString("CURRENT_ADDRESS4", "");
                            prefsEditor.putString("CURRENT_TEL", "");
                            prefsEditor.putString("CURRENT_EMAIL", "");
                            prefsEditor.putBoolean("CURRENT_LAST_STOCK", false);


                            prefsEditor.apply();

                            session = new LOCAL_SESSION(curActivity,APPID);
                            //Clear Trolley
                            sDB.clearTrolley();

                            Intent intent = new Intent();
                            intent.putExtra("Status", "0");
                            intent.putExtra("MSG", Utils.Number_Map_String(object,1));
                            setResult(Activity.RESULT_OK, intent);
                            curActivity.finish();
                        }else {
                            ErrorDialog(Utils.Number_Map_String(object,1));
                        }
                    });
                } catch (Exception e) {
                    StatusView(false, "");
                    ErrorDialog(e.getMessage());
                }
                listDoc.setEnabled(true);
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                ErrorDialog(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    //</editor-fold>
}
