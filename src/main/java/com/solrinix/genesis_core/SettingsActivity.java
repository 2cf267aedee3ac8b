/*
 * Hosts the device settings screen: it copies values from GLOBAL_SESSION into network, printer,
 * receipt, scanner and card-terminal controls, and each section's OK button writes its values with
 * GLOBAL_SESSION.myDB.updateSetting and then reloads the session with GLOBAL_SESSION.ini. Printer
 * choices are saved differently: PrinterSave starts a PrintTask that runs a test print, and only a
 * successful result persists the printer settings. Child screens (profiles, triggers and the
 * PIN-guarded admin screen) are opened through launchActivity, whose callback reloads the session
 * or closes this screen depending on the returned Status. While resumed, the activity registers a
 * receiver and runs and binds NetworkCheckService so the header cloud icon follows server
 * reachability.
 */
package com.solrinix.genesis_core;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.textfield.TextInputEditText;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.MyPrinter;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.services.NetworkCheckService;
import com.solrinix.genesis_core.view.BoldDialog;
import com.solrinix.genesis_core.view.MyBounceInterpolator;
import com.solrinix.genesis_core.view.TriggersActivity;
import com.solrinix.genesis_core.view.spBTDevices;
import com.solrinix.genesis_core.view.spUsbDevices;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class SettingsActivity extends MyAppActivity
{
    /**
     * MODULE comes from the launch extras in onCreate and again in DB_INI; APPID is only read in
     * DB_INI. Both stay empty when the extras lack them, and both are forwarded to every child
     * screen and to NetworkCheckService.
     */
    private String MODULE = "", APPID = "";
    /**
     * Container views whose visibility is switched by reset() and by the printer-type and
     * scanner-type selection listeners; for example, the Bluetooth list row is shown only for BT
     * and CPCL_BT.
     */
    private View vwPrinterPNL, vwScannerCaption, vwCPCLPaperType, vwCPCLPaperSize, vwBTPrinters, vwUSBPrinters, vwPrinterHost_Cover, vwPrinterPort_Cover, vwReceiptPNL, vwScannerPNL, vwCardTerminalPNL, vwFocusDelay;
    private TextInputEditText edtPrinterPort, edtPrinterHost, edtReceiptLineChar, edtReceiptTotals, edtScannerCaption, edtFocusDelay, edtCardTerminalID;
    /**
     * All of these are Spinners, including the ones named edt…. The Bluetooth and USB lists always
     * hold a null entry at index 0 ahead of the real devices.
     */
    private Spinner spProtocol, spScannerType, spPrinterType, edtBTPrinters, edtUSBPrinters, edtCPCLPaperSize, edtCPCLPaperType;
    private Switch swtScannerSound, swtScannerOrientationLocked, swtScannerFlash, swtPagination, swtCutReceipt, swtCardLive;
    /**
     * Read from the SHOW_RESET extra in DB_INI; it decides whether the editAccount view is
     * visible.
     */
    private boolean SHOW_RESET = false;
    /**
     * Set to this in onCreate before any control is loaded, so the listeners, dialogs and
     * PrintTask (which copies it at construction) always have a non-null activity reference.
     */
    private MyAppActivity curActivity;
    /**
     * Created in onResume and set back to null in onPause after unbinding, so each bind is matched
     * by exactly one unbind.
     */
    private ServiceConnection serviceConnection;
    /**
     * Holds the last message dialog shown by onActivityResult.
     */
    private BoldDialog msgDialog;
    /**
     * Assigned in loadHeader_Controls during onCreate; networkStatusReceiver writes to it, and
     * since the receiver is only registered in onResume, the view already exists when a broadcast
     * arrives.
     */
    private ImageView imgLogo;

    /**
     * Swaps the header icon whenever a "network_status" broadcast arrives, giving the live state
     * after loadHeader_Controls has set the first one.
     */
    private final BroadcastReceiver networkStatusReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The action check matches the filter that onResume registers; it is case-insensitive
            // and ignores intents that have no action.
            if (intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase("network_status"))
            {
                // A broadcast without the server_reachable extra counts as false, so it shows the
                // crossed cloud.
                if (intent.getBooleanExtra("server_reachable", false))
                {
                    // Server online, change image
                    imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));
                }
                else
                {
                    // Server offline, show the crossed cloud
                    imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
                }
            }
        }
    };
    /**
     * Shared result handler for ProfilesActivity, TriggersActivity and AdminSettingActivity. It is
     * created as a field initializer because androidx requires the launcher to be registered
     * before the activity reaches STARTED. The callback acts only on RESULT_OK results that carry
     * data.
     */
    protected final ActivityResultLauncher<Intent> launchActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>()
    {
        @Override
        public void onActivityResult(ActivityResult result)
        {
            if (result.getResultCode() == Activity.RESULT_OK)
            {
                Intent data = result.getData();
                if (data != null)
                {
                    // Both start empty so a child that sends no extras falls through to the
                    // default branch and nothing happens.
                    String STATUS = "", MESSAGE = "";

                    Bundle bundle = data.getExtras();
                    if (bundle != null)
                    {
                        //======
                        //> Response:
                        //======
                        if (bundle.containsKey("Status"))
                            STATUS = bundle.getString("Status");

                        if (bundle.containsKey("Message"))
                            MESSAGE = bundle.getString("Message");

                        // When both keys are present, "MSG" is read last and wins over "Message".
                        if (bundle.containsKey("MSG"))
                            MESSAGE = bundle.getString("MSG");
                    }

                    // If a present key holds a null value, requireNonNull throws here and nothing
                    // is caught, so a child must send a real string for Status.
                    switch (Objects.requireNonNull(STATUS).trim())
                    {
                        // "0" means the child changed stored data: the session is reloaded before
                        // any message is shown, so later reads see the new values.
                        case "0":
                            GLOBAL_SESSION.ini(curActivity, APPID);
                            if (!Objects.requireNonNull(MESSAGE).isEmpty())
                                SuccessDialog(MESSAGE);
                            break;
                        case "1":
                            if (!Objects.requireNonNull(MESSAGE).isEmpty())
                                ErrorDialog(MESSAGE);
                            break;
                        // "XX" is passed on to this activity's own caller and the screen closes,
                        // so the signal travels up the chain of screens.
                        case "XX":
                            Intent intent = new Intent();
                            intent.putExtra("Status", "XX");
                            intent.putExtra("Message", "");
                            curActivity.setResult(Activity.RESULT_OK, intent);
                            curActivity.finish();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    });

    /**
     * Must run before reset(), because reset() reads GLOBAL_SESSION fields; loadMain_Controls
     * calls it first inside its try block.
     */
    void DB_INI()
    {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            if (bundle.containsKey("APPID"))
                APPID = bundle.getString("APPID");

            if (bundle.containsKey("MODULE"))
                MODULE = bundle.getString("MODULE");

            if (bundle.containsKey("SHOW_RESET"))
                SHOW_RESET = bundle.getBoolean("SHOW_RESET");
        }

        // The session is loaded only when SETTINGS is empty, so reopening this screen does not
        // reload already-loaded settings; the save methods call ini themselves after writing.
        if (GLOBAL_SESSION.SETTINGS.size() == 0)
            GLOBAL_SESSION.ini(curActivity, APPID);
    }

    /**
     * Opens the profile screen for the current MODULE and APPID. Its result arrives in
     * launchActivity, where Status "0" reloads the session and "XX" closes this screen too.
     */
    void ResetAccount()
    {
        try
        {
            Intent form = new Intent(curActivity, ProfilesActivity.class);
            form.putExtra("MODULE", MODULE);
            form.putExtra("APPID", APPID);
            launchActivity.launch(form);
        }
        catch (Exception ex)
        {
            Toast.makeText(curActivity, "Oops: " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Passes this activity, APPID and MODULE to GLOBAL_SESSION.CheckUpdate; the update flow is
     * handled there.
     */
    void CheckUpdate()
    {
        GLOBAL_SESSION.CheckUpdate(this, APPID, MODULE);
    }

    /**
     * Same launch pattern as ResetAccount, but for TriggersActivity; a failure to start it only
     * produces a toast.
     */
    void Triggers()
    {
        try
        {
            Intent form = new Intent(curActivity, TriggersActivity.class);
            form.putExtra("MODULE", MODULE);
            form.putExtra("APPID", APPID);
            launchActivity.launch(form);
        }
        catch (Exception ex)
        {
            Toast.makeText(curActivity, "Oops: " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns Status "9" to the caller; both the power button and the back key end here, so the
     * caller sees the same result for either.
     */
    void Out()
    {
        Intent intent = new Intent();
        intent.putExtra("Status", "9");
        setResult(Activity.RESULT_OK, intent);
        curActivity.finish();
    }

    /**
     * Copies the loaded GLOBAL_SESSION values into every control. Any exception stops the copying
     * at that point, is only printed, and leaves the remaining controls as they were.
     */
    void reset()
    {
        try
        {
            // Printer and receipt panels appear for modules RTN, TIL, SEC and POS; for any other
            // module only APPID "GENSTOCKRUN" shows them. Example: MODULE "POS" shows them, while
            // MODULE "INV" with another APPID hides them.
            switch (MODULE)
            {
                case "RTN", "TIL", "SEC", "POS" ->
                {
                    vwPrinterPNL.setVisibility(View.VISIBLE);
                    vwReceiptPNL.setVisibility(View.VISIBLE);
                }
                default ->
                {
                    if ("GENSTOCKRUN".equals(APPID))
                    {
                        vwPrinterPNL.setVisibility(View.VISIBLE);
                        vwReceiptPNL.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        vwPrinterPNL.setVisibility(View.GONE);
                        vwReceiptPNL.setVisibility(View.GONE);
                    }
                }
            }

            //======

            if ("https://".equalsIgnoreCase(GLOBAL_SESSION.HTTP_PROTOCOL))
                spProtocol.setSelection(1);
            else
                spProtocol.setSelection(0);

            // Starts empty so that, with no adapter or a failing bonded-device query, the list
            // below holds only the null entry.
            Set<BluetoothDevice> pairedDevices = new HashSet<>();

            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null)
            {
                try
                {
                    pairedDevices = bluetoothAdapter.getBondedDevices();
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }

            List<BluetoothDevice> list = new ArrayList<>();
            // The null entry at index 0 stands for "no device", so paired device k sits at index k
            // + 1; PrinterSave can therefore receive null from getSelectedItem.
            list.add(null);
            list.addAll(pairedDevices);

            spBTDevices adapter = new spBTDevices(curActivity, R.layout.combo_item, R.id.txtTitle, list);
            edtBTPrinters.setAdapter(adapter);

            //===
            UsbManager mUsbManager = (UsbManager) curActivity.getSystemService(Context.USB_SERVICE);
            // An empty map stands in when there is no USB service, so the loop below simply adds
            // nothing.
            HashMap<String, UsbDevice> deviceList = new HashMap<>();
            if (mUsbManager != null)
                deviceList = mUsbManager.getDeviceList();

            // Both lists get the same null-first content: itemLists backs the spinner adapter and
            // cbList is used to find the saved device's position.
            List<UsbDevice> itemLists = new ArrayList<>();
            List<UsbDevice> cbList = new ArrayList<>();

            itemLists.add(null);
            cbList.add(null);

            for (Map.Entry<String, UsbDevice> entry : deviceList.entrySet())
            {
                itemLists.add(entry.getValue());
                cbList.add(entry.getValue());
            }

            //---
            spUsbDevices adapterUsb = new spUsbDevices(curActivity, R.layout.combo_item, R.id.txtTitle, itemLists);
            edtUSBPrinters.setAdapter(adapterUsb);

            //======

            edtPrinterPort.setText(GLOBAL_SESSION.PRINTER_PORT);

            // Index 1 is chosen only for "4 INCH" (case-insensitive); any other stored size
            // selects index 0.
            if (GLOBAL_SESSION.PRINTER_CPCL_PAPER_SIZE.equalsIgnoreCase("4 INCH"))
                edtCPCLPaperSize.setSelection(1);
            else
                edtCPCLPaperSize.setSelection(0);

            // Maps the stored printer code to the index of its entry in spPrinterType, so these
            // indexes must follow the spinner's entry order. A code with no case leaves the
            // current selection untouched.
            switch (GLOBAL_SESSION.PRINTER_DEVICE)
            {
                case "NET" ->
                {
                    spPrinterType.setSelection(0);
                    edtPrinterHost.setText(GLOBAL_SESSION.PRINTER_IP);
                }
                case "SUNMI" ->
                    spPrinterType.setSelection(1);
                case "HK716" ->
                    spPrinterType.setSelection(7);
                case "WEB" ->
                    spPrinterType.setSelection(8);
                case "A4" ->
                    spPrinterType.setSelection(9);
                case "BT" ->
                {
                    spPrinterType.setSelection(2);
                    BluetoothDevice bt_Device = Utils.getBT_Device(curActivity, GLOBAL_SESSION.PRINTER_MACID);
                    // lastIndexOf compares with equals, which for BluetoothDevice compares
                    // addresses. If Utils.getBT_Device returns null, the lookup matches the null
                    // entry at index 0 and "no device" is selected.
                    int pos = list.lastIndexOf(bt_Device);
                    edtBTPrinters.setSelection(pos);
                }
                case "USB" ->
                {
                    spPrinterType.setSelection(3);
                    UsbDevice bt_Device = Utils.getUSB_Device(curActivity, GLOBAL_SESSION.PRINTER_PRODUCTID, GLOBAL_SESSION.PRINTER_VENDORID);
                    // Same lookup against cbList, found by product and vendor id; a null result
                    // selects the placeholder at index 0.
                    int pos = cbList.lastIndexOf(bt_Device);
                    edtUSBPrinters.setSelection(pos);
                }
                case "CPCL_BT" ->
                {
                    spPrinterType.setSelection(4);
                    BluetoothDevice bt_Device = Utils.getBT_Device(curActivity, GLOBAL_SESSION.PRINTER_CPCL_BT_ADDRESS);
                    int pos = list.lastIndexOf(bt_Device);
                    edtBTPrinters.setSelection(pos);
                }
                case "CPCL_USB" ->
                {
                    spPrinterType.setSelection(5);
                    // CPCL over USB keeps its own product and vendor ids, apart from the plain USB
                    // printer's ids, so switching types does not overwrite the other's stored
                    // device.
                    UsbDevice bt_Device = Utils.getUSB_Device(curActivity, GLOBAL_SESSION.PRINTER_CPCL_USB_PRODUCTID, GLOBAL_SESSION.PRINTER_CPCL_USB_VENDORID);
                    int pos = cbList.lastIndexOf(bt_Device);
                    edtUSBPrinters.setSelection(pos);
                }
                case "CPCL_WIFI" ->
                {
                    spPrinterType.setSelection(6);
                    // CPCL over Wi-Fi reuses the host field but reads its own stored address
                    // instead of PRINTER_IP.
                    edtPrinterHost.setText(GLOBAL_SESSION.PRINTER_CPCL_WIFI_ADDRESS);
                }
            }

            //---------------------

            edtReceiptLineChar.setText(GLOBAL_SESSION.SLIP_LINE_CHAR);
            // The integer is shown as text; ReceiptSave parses it back with Integer.parseInt.
            edtReceiptTotals.setText(String.valueOf(GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS));
            swtCutReceipt.setChecked(GLOBAL_SESSION.ASK_TO_CUT_SLIP);
            swtPagination.setChecked(GLOBAL_SESSION.ALLOW_PAGINATION);

            //---------------------

            switch (GLOBAL_SESSION.SCANNER_TYPE)
            {
                case "ZXING" ->
                    spScannerType.setSelection(1);
                case "ZXING_E" ->
                    spScannerType.setSelection(2);
                default ->
                    spScannerType.setSelection(0);
            }

            edtScannerCaption.setText(GLOBAL_SESSION.SCANNER_PROMPT);
            swtScannerSound.setChecked(GLOBAL_SESSION.SCANNER_SoundEffect);
            swtScannerFlash.setChecked(GLOBAL_SESSION.SCANNER_FLASH);
            swtScannerOrientationLocked.setChecked(GLOBAL_SESSION.SCANNER_OrientationLocked);
            // The long delay is shown as decimal text; ScannerSave reads it back with
            // Utils.String2Long.
            edtFocusDelay.setText(String.valueOf(GLOBAL_SESSION.SCANNER_AUTOFOCUSDELAY));

            //---------------------

            swtCardLive.setChecked(GLOBAL_SESSION.CARD_TERMINAL_LIVE);
            edtCardTerminalID.setText(GLOBAL_SESSION.CARD_TERMINAL_ID);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the header from the app_name string resource (read as HTML), wires the power button to
     * Out(), and sets the first cloud icon from a one-time connectivity check;
     * networkStatusReceiver then keeps the icon up to date.
     */
    void loadHeader_Controls()
    {
        ImageButton btnPower = findViewById(R.id.btnPower);
        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText(Html.fromHtml(curActivity.getResources().getString(R.string.app_name)));
        btnPower.setOnClickListener(v -> Out());

        imgLogo = findViewById(R.id.imgLogo);
        if (Utils.isNetworkConnected(curActivity))
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));
        else
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
    }

    /**
     * Stores the card terminal flag as "Y" or "N" in setting 60 and the terminal id as typed in
     * setting 61, then reloads the session so reset() and the rest of the app see the new values.
     */
    void CardSave()
    {
        try
        {
            //Terminal Settings
            String TERMINAL_ID = Objects.requireNonNull(edtCardTerminalID.getText()).toString();
            // Every switch in this screen is stored as "Y" or "N" text; reset() reads them back
            // through boolean session fields.
            String TERMINAL_LIVE = swtCardLive.isChecked() ? "Y" : "N";

            //======

            GLOBAL_SESSION.myDB.updateSetting(60, TERMINAL_LIVE);
            GLOBAL_SESSION.myDB.updateSetting(61, TERMINAL_ID);

            // Runs only after both writes succeed; an exception in either write skips the reload
            // and shows the exception message instead.
            GLOBAL_SESSION.ini(curActivity, APPID);
            SuccessDialog("Settings are saved!!");
        }
        catch (Exception ex)
        {
            ErrorDialog(ex.getMessage());
        }
    }

    /**
     * Saves all scanner options at once into settings 50 to 55. The type is passed through
     * Utils.StripCode on the spinner text so that reset() can map the stored SCANNER_TYPE back to
     * an index.
     */
    void ScannerSave()
    {
        try
        {
            //Scanner Settings
            String SCANNER_LABEL = Objects.requireNonNull(edtScannerCaption.getText()).toString();
            // The focus delay is parsed through Utils.String2Long and stored again as decimal text
            // in setting 55.
            long SCANNER_FOCUSDELAY = Utils.String2Long(Objects.requireNonNull(edtFocusDelay.getText()).toString());
            String SCANNER_OrientationLocked = swtScannerOrientationLocked.isChecked() ? "Y" : "N";
            String SCANNER_FLASH = swtScannerFlash.isChecked() ? "Y" : "N";
            String SCANNER_SoundEffect = swtScannerSound.isChecked() ? "Y" : "N";
            String SCANNER_TYPE = Utils.StripCode(spScannerType.getSelectedItem().toString());

            //======

            GLOBAL_SESSION.myDB.updateSetting(50, SCANNER_TYPE);
            GLOBAL_SESSION.myDB.updateSetting(51, SCANNER_FLASH);
            GLOBAL_SESSION.myDB.updateSetting(52, SCANNER_SoundEffect);
            GLOBAL_SESSION.myDB.updateSetting(53, SCANNER_OrientationLocked);
            GLOBAL_SESSION.myDB.updateSetting(54, SCANNER_LABEL);
            GLOBAL_SESSION.myDB.updateSetting(55, String.valueOf(SCANNER_FOCUSDELAY));

            GLOBAL_SESSION.ini(curActivity, APPID);
            SuccessDialog("Settings are saved!!");
        }
        catch (Exception ex)
        {
            ErrorDialog(ex.getMessage());
        }
    }

    /**
     * Checks both receipt fields before writing anything: a failed check marks the field with an
     * error and returns without saving or reloading.
     */
    void ReceiptSave()
    {
        try
        {
            //Receipt Settings
            String RECEIPT_LINE_TOTALS = Objects.requireNonNull(edtReceiptTotals.getText()).toString();
            String RECEIPT_LINE_CHAR = Objects.requireNonNull(edtReceiptLineChar.getText()).toString();
            String ASK_TO_CUT_SLIP = swtCutReceipt.isChecked() ? "Y" : "N";
            // The line character must be exactly one character: "-" passes, while "" and "--" both
            // fail.
            if (RECEIPT_LINE_CHAR.isEmpty() | RECEIPT_LINE_CHAR.length() > 1)
            {
                edtReceiptLineChar.setError("Please enter valid Value!");
                edtReceiptLineChar.requestFocus();
            }
            else if (!Utils.isNumber(RECEIPT_LINE_TOTALS))
            {
                edtReceiptTotals.setError("Please enter valid Value!");
                edtReceiptTotals.requestFocus();
            }
            else
            {
                //======

                GLOBAL_SESSION.myDB.updateSetting(26, RECEIPT_LINE_CHAR);
                // Parsing and re-printing normalises the value, so "042" is stored as "42"; text
                // that Utils.isNumber accepts but Integer.parseInt cannot read ends in the catch
                // block with an error dialog.
                GLOBAL_SESSION.myDB.updateSetting(27, String.valueOf(Integer.parseInt(RECEIPT_LINE_TOTALS)));
                GLOBAL_SESSION.myDB.updateSetting(28, ASK_TO_CUT_SLIP);

                GLOBAL_SESSION.ini(curActivity, APPID);
                SuccessDialog("Settings are saved!!");
            }
        }
        catch (Exception ex)
        {
            ErrorDialog(ex.getMessage());
        }
    }

    /**
     * Saves nothing directly: it collects the current printer choices and hands them to a
     * PrintTask, which runs a test print in the background and writes the settings in
     * onPostExecute only when the test reports CODE "0".
     */
    void PrinterSave()
    {
        try
        {
            // The casts work because the device spinners are backed by lists of UsbDevice and
            // BluetoothDevice; while the placeholder is selected these are null.
            UsbDevice usbPrinter = (UsbDevice) edtUSBPrinters.getSelectedItem();
            BluetoothDevice btPrinter = (BluetoothDevice) edtBTPrinters.getSelectedItem();

            //Printer Settings
            String PRINTER_PORT = Objects.requireNonNull(edtPrinterPort.getText()).toString();
            String PRINTER_IP = Objects.requireNonNull(edtPrinterHost.getText()).toString();
            // Each spinner read falls back to an empty string when nothing is selected, so none of
            // these lines can throw on an empty spinner.
            String PRINTER_OPTION = Utils.StripCode(spPrinterType.getSelectedItem() != null ? spPrinterType.getSelectedItem().toString() : "");
            String PAPER_SIZE = edtCPCLPaperSize.getSelectedItem() != null ? edtCPCLPaperSize.getSelectedItem().toString() : "";
            String PAPER_TYPE = edtCPCLPaperType.getSelectedItem() != null ? edtCPCLPaperType.getSelectedItem().toString() : "";

            //======

            StatusView(true, "Saving Printer..");
            PrintTask pt = new PrintTask(PRINTER_PORT, PRINTER_IP, usbPrinter, btPrinter, PRINTER_OPTION, PAPER_SIZE, PAPER_TYPE);
            pt.execute();
        }
        catch (Exception ex)
        {
            ErrorDialog(ex.getMessage());
        }
    }

    void NetworkSave()
    {
        try
        {
            String PROTOCOL_VAL = Utils.StripCode(spProtocol.getSelectedItem().toString());
            GLOBAL_SESSION.myDB.updateSetting(5, PROTOCOL_VAL);

            GLOBAL_SESSION.ini(curActivity, APPID);
            SuccessDialog("Settings are saved!!");
        }
        catch (Exception ex)
        {
            ErrorDialog(ex.getMessage());
        }
    }

    /**
     * Binds every view first, then loads the session and fills the controls, and only then
     * attaches the listeners. Because the pagination listener is attached after reset() has called
     * setChecked, that first fill does not write setting 29 back.
     */
    void loadMain_Controls()
    {
        spProtocol = findViewById(R.id.spProtocol);

        Button btnNetworkOk = findViewById(R.id.btnOk_Network);
        View editAccount = findViewById(R.id.editAccount);

        final TextView txtAccName = findViewById(R.id.txtAccName);
        final Button btnProfiles = findViewById(R.id.btnProfiles);
        final Button btnCheckUpdate = findViewById(R.id.btnCheckUpdate);

        Button btnOkReceipt = findViewById(R.id.btnOk_Receipt);
        Button btnOkScanner = findViewById(R.id.btnOk_Scanner);
        Button btnOkCardTerminals = findViewById(R.id.btnOk_CardTerminals);
        Button btnTriggers = findViewById(R.id.btnTriggers);

        vwCardTerminalPNL = findViewById(R.id.vwCardTerminalPNL);
        edtCardTerminalID = findViewById(R.id.edtCardTerminalID);
        swtCardLive = findViewById(R.id.swtCardLive);

        vwFocusDelay = findViewById(R.id.vwFocusDelay);
        vwScannerCaption = findViewById(R.id.vwScannerCaption);
        vwScannerPNL = findViewById(R.id.vwScannerPNL);
        spScannerType = findViewById(R.id.spScannerType);
        edtScannerCaption = findViewById(R.id.edtScannerCaption);
        swtScannerSound = findViewById(R.id.swtScannerSound);
        swtScannerFlash = findViewById(R.id.swtScannerFlash);
        swtScannerOrientationLocked = findViewById(R.id.swtScannerOrientationLocked);
        edtFocusDelay = findViewById(R.id.edtFocusDelay);
        swtCutReceipt = findViewById(R.id.swtCutReceipt);
        swtPagination = findViewById(R.id.swtPagination);

        vwReceiptPNL = findViewById(R.id.vwReceiptPNL);
        edtReceiptLineChar = findViewById(R.id.edtReceiptLineChar);
        edtReceiptTotals = findViewById(R.id.edtReceiptTotals);

        vwPrinterPNL = findViewById(R.id.vwPrinterPNL);

        Button btnOkPrinter = findViewById(R.id.btnOkPrinter);

        edtPrinterPort = findViewById(R.id.edtPrinterPort);
        edtPrinterHost = findViewById(R.id.edtPrinterIP);
        spPrinterType = findViewById(R.id.spPrinterTypes);
        vwPrinterHost_Cover = findViewById(R.id.vwPrinterIP);
        vwPrinterPort_Cover = findViewById(R.id.vwPrinterPort);
        edtBTPrinters = findViewById(R.id.edtBTPrinters);
        edtUSBPrinters = findViewById(R.id.edtUSBPrinters);
        vwBTPrinters = findViewById(R.id.vwBTPrinters);
        vwUSBPrinters = findViewById(R.id.vwUSBPrinters);
        vwCPCLPaperType = findViewById(R.id.vwCPCLPaperType);
        vwCPCLPaperSize = findViewById(R.id.vwCPCLPaperSize);
        edtCPCLPaperSize = findViewById(R.id.edtCPCLPaperSize);
        edtCPCLPaperType = findViewById(R.id.edtCPCLPaperType);

        // Any exception from DB_INI, the account text, reset() or the animation is swallowed here,
        // which skips the remaining steps of this block; the button and spinner listeners below
        // are still attached.
        try
        {
            DB_INI();

            //=====
            StringBuilder strb = new StringBuilder();
            // Builds an HTML summary: the device id always, and the company, company code and
            // branch only when a current profile is loaded.
            if (GLOBAL_SESSION.CurrentProfile != null)
                strb.append("Device ID: <b>").append(GLOBAL_SESSION.DEVICEID).append("</b><br/>Company: <b>").append(GLOBAL_SESSION.CurrentProfile.CompanyName).append("</b><br/>Company Code: <b>").append(GLOBAL_SESSION.CurrentProfile.CO).append("</b><br/>Branch Code: <b>").append(GLOBAL_SESSION.CurrentProfile.BRANCH).append("</b><br/>");
            else
                strb.append("Device ID: <b>").append(GLOBAL_SESSION.DEVICEID).append("</b><br/>");

            // Adds the debtor account line only when the profile has a non-empty account.
            if (GLOBAL_SESSION.CurrentProfile != null && !GLOBAL_SESSION.CurrentProfile.Account.isEmpty())
                strb.append("Debtor Account: <b>").append(GLOBAL_SESSION.CurrentProfile.Account).append("</b><br/>");

            // Adds the version line only when a profile is loaded and APP_VERSION is non-empty.
            if (GLOBAL_SESSION.CurrentProfile != null && !GLOBAL_SESSION.APP_VERSION.isEmpty())
                strb.append("VERSION: <b>").append(GLOBAL_SESSION.APP_VERSION).append("</b><br/>");
            txtAccName.setText(Html.fromHtml(strb.toString()));

            // Only a caller that passes SHOW_RESET = true gets the account editing view.
            if (SHOW_RESET)
                editAccount.setVisibility(View.VISIBLE);
            else
                editAccount.setVisibility(View.GONE);

            // Runs after DB_INI so the controls receive loaded values rather than the empty
            // defaults.
            reset();

            Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
            // Both values go straight to MyBounceInterpolator; one Animation object is shared by
            // the three buttons below.
            double k = 0.20;
            double m = 20;
            MyBounceInterpolator interpolator = new MyBounceInterpolator(k, m);
            bounce.setInterpolator(interpolator);

            btnProfiles.startAnimation(bounce);
            btnTriggers.startAnimation(bounce);
            btnCheckUpdate.startAnimation(bounce);
        }
        catch (Exception ignored)
        {
        }

        btnProfiles.setOnClickListener(view -> ResetAccount());
        btnTriggers.setOnClickListener(view -> Triggers());
        btnCheckUpdate.setOnClickListener(view -> CheckUpdate());

        btnNetworkOk.setOnClickListener(view -> NetworkSave());

        btnOkPrinter.setOnClickListener(view -> PrinterSave());

        // Shows only the inputs that the chosen printer type uses, keyed on the same stripped
        // codes that PrintTask switches on. Codes with no case leave the visibilities unchanged.
        spPrinterType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int arg2, long arg3)
            {
                try
                {
                    String PRINTER_SETTING = Utils.StripCode(spPrinterType.getSelectedItem().toString());
                    switch (PRINTER_SETTING)
                    {
                        // These types need no address, port, device or paper choice, so all
                        // optional rows are hidden.
                        case "HK716", "SUNMI", "WEB", "A4" ->
                        {
                            vwPrinterHost_Cover.setVisibility(View.GONE);
                            vwPrinterPort_Cover.setVisibility(View.GONE);
                            vwBTPrinters.setVisibility(View.GONE);
                            vwUSBPrinters.setVisibility(View.GONE);
                            vwCPCLPaperType.setVisibility(View.GONE);
                            vwCPCLPaperSize.setVisibility(View.GONE);
                        }
                        case "NET" ->
                        {
                            vwPrinterHost_Cover.setVisibility(View.VISIBLE);
                            vwPrinterPort_Cover.setVisibility(View.VISIBLE);
                            vwBTPrinters.setVisibility(View.GONE);
                            vwUSBPrinters.setVisibility(View.GONE);
                            vwCPCLPaperType.setVisibility(View.GONE);
                            vwCPCLPaperSize.setVisibility(View.GONE);

                            // The defaults are filled in only when a field is empty, so a saved
                            // port and host loaded by reset() are kept.
                            if (Objects.requireNonNull(edtPrinterPort.getText()).toString().isEmpty())
                                edtPrinterPort.setText("9100");

                            if (Objects.requireNonNull(edtPrinterHost.getText()).toString().isEmpty())
                                edtPrinterHost.setText("192.168.100.206");
                        }
                        case "BT" ->
                        {
                            vwPrinterHost_Cover.setVisibility(View.GONE);
                            vwPrinterPort_Cover.setVisibility(View.GONE);
                            vwBTPrinters.setVisibility(View.VISIBLE);
                            vwUSBPrinters.setVisibility(View.GONE);
                            vwCPCLPaperType.setVisibility(View.GONE);
                            vwCPCLPaperSize.setVisibility(View.GONE);
                        }
                        case "USB" ->
                        {
                            vwPrinterHost_Cover.setVisibility(View.GONE);
                            vwPrinterPort_Cover.setVisibility(View.GONE);
                            vwBTPrinters.setVisibility(View.GONE);
                            vwUSBPrinters.setVisibility(View.VISIBLE);
                            vwCPCLPaperType.setVisibility(View.GONE);
                            vwCPCLPaperSize.setVisibility(View.GONE);
                        }
                        // CPCL over Bluetooth shows the Bluetooth list plus both paper rows; CPCL
                        // over USB below does the same with the USB list.
                        case "CPCL_BT" ->
                        {
                            vwPrinterHost_Cover.setVisibility(View.GONE);
                            vwPrinterPort_Cover.setVisibility(View.GONE);
                            vwBTPrinters.setVisibility(View.VISIBLE);
                            vwCPCLPaperType.setVisibility(View.VISIBLE);
                            vwCPCLPaperSize.setVisibility(View.VISIBLE);
                            vwUSBPrinters.setVisibility(View.GONE);
                        }
                        case "CPCL_USB" ->
                        {
                            vwPrinterHost_Cover.setVisibility(View.GONE);
                            vwPrinterPort_Cover.setVisibility(View.GONE);
                            vwBTPrinters.setVisibility(View.GONE);
                            vwCPCLPaperType.setVisibility(View.VISIBLE);
                            vwCPCLPaperSize.setVisibility(View.VISIBLE);
                            vwUSBPrinters.setVisibility(View.VISIBLE);
                        }
                        case "CPCL_WIFI" ->
                        {
                            vwPrinterHost_Cover.setVisibility(View.VISIBLE);
                            vwPrinterPort_Cover.setVisibility(View.GONE);
                            vwBTPrinters.setVisibility(View.GONE);
                            vwUSBPrinters.setVisibility(View.GONE);
                            vwCPCLPaperType.setVisibility(View.VISIBLE);
                            vwCPCLPaperSize.setVisibility(View.VISIBLE);
                            // For CPCL over Wi-Fi the port row is hidden and the port is always
                            // reset to "9100", while the host default is applied only when the
                            // host is empty.
                            edtPrinterPort.setText("9100");
                            if (Objects.requireNonNull(edtPrinterHost.getText()).toString().isEmpty())
                                edtPrinterHost.setText("192.168.100.206");
                        }
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
            }
        });

        // Rebuilds the paper-type list to match the selected size, then reselects the stored paper
        // type. The indexes in each switch must follow the order of entries in the papertype_4inch
        // and papertype arrays.
        edtCPCLPaperSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int arg2, long arg3)
            {
                // Upper-casing makes "4 inch" and "4 INCH" match alike; every other size uses the
                // standard paper-type array.
                if (edtCPCLPaperSize.getSelectedItem().toString().toUpperCase().equals("4 INCH"))
                {
                    List<String> papertypesList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.papertype_4inch)));
                    ArrayAdapter<String> array_spinner = new ArrayAdapter<String>(curActivity, android.R.layout.simple_spinner_item, papertypesList);
                    array_spinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    edtCPCLPaperType.setAdapter(array_spinner);

                    // Example: a stored "label paper" is upper-cased and selects index 1; a type
                    // that is not in this list, such as "RIGHT TOP BM PAPER", falls to index 0.
                    switch (GLOBAL_SESSION.PRINTER_CPCL_PAPER_TYPE.toUpperCase())
                    {
                        case "2 INCH BM PAPER" -> edtCPCLPaperType.setSelection(2);
                        case "3 INCH BM PAPER" -> edtCPCLPaperType.setSelection(3);
                        case "4 INCH BM PAPER" -> edtCPCLPaperType.setSelection(4);
                        case "LABEL PAPER" -> edtCPCLPaperType.setSelection(1);
                        default -> edtCPCLPaperType.setSelection(0);
                    }
                }
                else
                {
                    List<String> papertypesList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.papertype)));
                    ArrayAdapter<String> array_spinner = new ArrayAdapter<String>(curActivity, android.R.layout.simple_spinner_item, papertypesList);
                    array_spinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    edtCPCLPaperType.setAdapter(array_spinner);

                    // Example: "RIGHT TOP BM PAPER" selects index 4 here; an unknown or empty
                    // stored type selects index 0.
                    switch (GLOBAL_SESSION.PRINTER_CPCL_PAPER_TYPE.toUpperCase())
                    {
                        case "LABEL PAPER" -> edtCPCLPaperType.setSelection(1);
                        case "RIGHT BEL BM PAPER" -> edtCPCLPaperType.setSelection(5);
                        case "RIGHT TOP BM PAPER" -> edtCPCLPaperType.setSelection(4);
                        case "3 INCH LEFT BEL BM PAPER" -> edtCPCLPaperType.setSelection(3);
                        case "3 INCH LEFT TOP BM PAPER" -> edtCPCLPaperType.setSelection(2);
                        case "2 INCH LEFT BEL BM PAPER" -> edtCPCLPaperType.setSelection(9);
                        case "2 INCH LEFT TOP BM PAPER" -> edtCPCLPaperType.setSelection(8);
                        case "CENTRAL BEL BM PAPER" -> edtCPCLPaperType.setSelection(7);
                        case "CENTRAL TOP BM PAPER" -> edtCPCLPaperType.setSelection(6);
                        default -> edtCPCLPaperType.setSelection(0);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
            }
        });

        // Pagination is saved as soon as the switch changes, with no OK button: setting 29
        // receives "Y" or "N" and the session is reloaded.
        swtPagination.setOnCheckedChangeListener((compoundButton, b) ->
        {
            GLOBAL_SESSION.myDB.updateSetting(29, swtPagination.isChecked() ? "Y" : "N");

            GLOBAL_SESSION.ini(curActivity, APPID);
        });

        btnOkReceipt.setOnClickListener(view -> ReceiptSave());

        btnOkScanner.setOnClickListener(view -> ScannerSave());

        btnOkCardTerminals.setOnClickListener(view -> CardSave());

        // Shows only the options that the chosen scanner type uses: ZXING shows the focus delay
        // but hides orientation lock, ZXING_E does the opposite, and any other type hides all four
        // rows.
        spScannerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int arg2, long arg3)
            {
                try
                {
                    String SCANNER_SETTING = Utils.StripCode(spScannerType.getSelectedItem().toString());
                    switch (SCANNER_SETTING)
                    {
                        case "ZXING_E" ->
                        {
                            vwFocusDelay.setVisibility(View.GONE);
                            vwScannerCaption.setVisibility(View.VISIBLE);
                            swtScannerOrientationLocked.setVisibility(View.VISIBLE);
                            swtScannerFlash.setVisibility(View.VISIBLE);
                        }
                        case "ZXING" ->
                        {
                            vwFocusDelay.setVisibility(View.VISIBLE);
                            vwScannerCaption.setVisibility(View.VISIBLE);
                            swtScannerOrientationLocked.setVisibility(View.GONE);
                            swtScannerFlash.setVisibility(View.VISIBLE);
                        }
                        default ->
                        {
                            vwFocusDelay.setVisibility(View.GONE);
                            vwScannerCaption.setVisibility(View.GONE);
                            swtScannerOrientationLocked.setVisibility(View.GONE);
                            swtScannerFlash.setVisibility(View.GONE);
                        }
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
            }
        });
    }

    //=============================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The fullscreen flag is set before setContentView, so the layout is inflated already in
        // fullscreen.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_settings);

        try
        {
            // MODULE is read here already; APPID and SHOW_RESET are read later, in DB_INI.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null)
            {
                if (bundle.containsKey("MODULE"))
                    MODULE = bundle.getString("MODULE");
            }

            // Must be assigned before the load methods, because loadHeader_Controls and
            // loadMain_Controls use curActivity.
            curActivity = this;
            Binding(null);
            // The permission request runs only above API level M; the reply is handled in
            // onRequestPermissionsResult under request code 1.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                Utils.workPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_WIFI_STATE});

            // Order matters: the header creates imgLogo, and loadMain_Controls loads the session
            // and fills the controls.
            loadStatus_Controls();
            loadHeader_Controls();
            loadMain_Controls();
        }
        catch (Exception ex)
        {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Paired with onPause: each resume registers the status receiver and starts and binds
     * NetworkCheckService, passing MODULE and APPID so the service can report server reachability.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        try
        {
            // Register the receiver
            IntentFilter filter = new IntentFilter("network_status");

            // The filter's action matches the one networkStatusReceiver checks in onReceive.
            registerReceiver(networkStatusReceiver, filter);

            // Start the service
            Intent serviceIntent = new Intent(curActivity, NetworkCheckService.class);
            serviceIntent.putExtra("MODULE", MODULE);
            serviceIntent.putExtra("APPID", APPID);

            startService(serviceIntent);

            // Bind to the service
            serviceConnection = new ServiceConnection()
            {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service)
                {
                }

                @Override
                public void onServiceDisconnected(ComponentName name)
                {
                }
            };

            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        //======
        catch (Exception ex)
        {
            ex.printStackTrace();
            Toast.makeText(curActivity, "[onResume] " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Undoes onResume in reverse order: unregister the receiver, unbind, then stop the service. A
     * started and bound service ends only once it is both unbound and stopped, which is why both
     * calls are made.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        try
        {
            // Unregister the receiver
            unregisterReceiver(networkStatusReceiver);

            // Unbind from the service
            if (serviceConnection != null)
            {
                unbindService(serviceConnection);
                serviceConnection = null;
            }

            // Stop the service
            Intent serviceIntent = new Intent(curActivity, NetworkCheckService.class);
            stopService(serviceIntent);
        }
        //======
        catch (Exception ex)
        {
            ex.printStackTrace();
            Toast.makeText(curActivity, "[onPause] " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Back does the same as the power button and returns Status "9".
     */
    @Override
    public void onBackPressed()
    {
        Out();
    }

    /**
     * Takes over both volume keys: every event for them returns true, so they never reach the
     * system, and only key-up opens the PIN dialog.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (action == KeyEvent.ACTION_UP)
                {
                    /* PIN prompt for the admin settings */
                    dialogX = new BoldDialog(this, Gravity.CENTER);
                    // Builds a fresh input dialog on each key-up and stores it in dialogX, which
                    // the close button and PIN checks dismiss.
                    dialogX.setContentView(R.layout.dialog_input);

                    //----

                    TextView title = dialogX.findViewById(R.id.title);
                    TextView message = dialogX.findViewById(R.id.message);

                    ImageButton imageButton = dialogX.findViewById(R.id.btnClose);

                    final TextInputEditText editText = dialogX.findViewById(R.id.txtInput);
                    Button button = dialogX.findViewById(R.id.button);

                    imageButton.setOnClickListener(v -> dialogX.dismiss());

                    editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // The transformation method masks the typed PIN on screen.
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    editText.requestFocus();

                    button.setOnClickListener(view ->
                    {
                        try
                        {
                            String PIN;
                            editText.setError(null);
                            PIN = Objects.requireNonNull(editText.getText()).toString();
                            if (!PIN.isEmpty())
                            {
                                Date date = new Date();
                                // The expected PIN is the current date formatted with
                                // Utils.PinFormat, worked out again on each attempt and compared
                                // case-insensitively with the typed text.
                                String currentPin = Utils.PinFormat.format(date);

                                // On a match the field is cleared and the dialog dismissed before
                                // AdminSettingActivity starts; its result comes back through
                                // launchActivity.
                                if (currentPin.equalsIgnoreCase(PIN))
                                {
                                    // Clear any text or errors
                                    editText.setText("");
                                    dialogX.dismiss();

                                    // Creating the Activity intent
                                    Intent intent = new Intent(curActivity, AdminSettingActivity.class);
                                    intent.putExtra("MODULE", MODULE);
                                    intent.putExtra("APPID", APPID);

                                    // Launching the activity
                                    launchActivity.launch(intent);
                                }
                                else
                                {
                                    // A wrong PIN clears the field and shows an error, so each
                                    // attempt starts from an empty field.
                                    editText.setText("");
                                    editText.setError("Invalid PIN!");
                                    editText.requestFocus();
                                }
                            }
                            else
                            {
                                editText.setText("");
                                editText.setError("Please Enter PIN!");
                                editText.requestFocus();
                            }
                        }
                        catch (Exception ex)
                        {
                            ex.getStackTrace();
                        }
                    });

                    // Enter runs the same check as the button, but only on ACTION_DOWN; returning
                    // true consumes that Enter event and false lets every other key through.
                    editText.setOnKeyListener((view, keyCodeKL, keyEvent) ->
                    {
                        if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (keyCodeKL == KeyEvent.KEYCODE_ENTER))
                        {
                            try
                            {
                                String PIN;
                                editText.setError(null);
                                PIN = Objects.requireNonNull(editText.getText()).toString();
                                if (!PIN.isEmpty())
                                {
                                    Date date = new Date();
                                    String PIN2 = Utils.PinFormat.format(date);
                                    if (PIN2.equalsIgnoreCase(PIN))
                                    {
                                        editText.setText("");
                                        dialogX.dismiss();
                                        /* Creating the Activity */
                                        Intent intent = new Intent(curActivity, AdminSettingActivity.class);
                                        intent.putExtra("MODULE", MODULE);
                                        intent.putExtra("APPID", APPID);

                                        launchActivity.launch(intent);

                                    }
                                    else
                                    {
                                        editText.setText("");
                                        editText.setError("Invalid PIN!");
                                        editText.requestFocus();
                                    }
                                }
                                else
                                {
                                    editText.setText("");
                                    editText.setError("Please Enter PIN!");
                                    editText.requestFocus();
                                }
                            }
                            catch (Exception ex)
                            {
                                ex.getStackTrace();
                            }
                            return true;
                        }
                        return false;
                    });

                    //=====

                    String MSG1 = "Please Enter <b>PIN</b>";
                    message.setText(Html.fromHtml(MSG1));
                    title.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

                    dialogX.show();
                }
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Handles only request code 1. It collects every permission not granted into a numbered HTML
     * list; for example, two denials produce "1 - <b>…</b><br>2 - <b>…</b><br>".
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean GRANTED = true;
        if (requestCode == 1)
        {
            try
            {
                int i;
                int count = 0;
                StringBuilder MSGS = new StringBuilder();
                for (i = 0; i < grantResults.length; i++)
                {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    {
                        GRANTED = false;
                        count++;
                        MSGS.append(count).append(" - <b>").append(permissions[i]).append("</b><br>");
                    }
                }

                // The dialog shows only when at least one permission was refused; closing it opens
                // this app's system settings page and finishes the screen.
                if (!GRANTED)
                    ErrorDialog("<h2><font color='#ff0000'>Permission Required!</font></h2><br/>" + MSGS, new DialogListenerCallback()
                    {
                        @Override
                        public void onClose()
                        {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                            curActivity.finish();
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                        }
                    });
            }
            catch (Exception ex)
            {
                ErrorDialog(ex.getMessage());
            }
        }
    }

    //============================================================================================================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        try
        {
            if (requestCode == 1 && resultCode == RESULT_OK)
            {
                String FORMAT = "", RESULT = "", STATUS = "", MESSAGE = "", PATH = "";
                // data is used without a null check; if it is null, the exception lands in the
                // Throwable catch and an error dialog is shown.
                Bundle bundle = data.getExtras();
                if (bundle != null)
                {
                    //======
                    //> Response:
                    //======
                    if (bundle.containsKey("Text"))
                        RESULT = bundle.getString("Text");

                    if (bundle.containsKey("Format"))
                        FORMAT = bundle.getString("Format");

                    if (bundle.containsKey("Status"))
                        STATUS = bundle.getString("Status");

                    if (bundle.containsKey("Message"))
                        MESSAGE = bundle.getString("Message");

                    // As in launchActivity, "MSG" overrides "Message" when both are sent.
                    if (bundle.containsKey("MSG"))
                        MESSAGE = bundle.getString("MSG");

                    if (bundle.containsKey("PATH"))
                        PATH = bundle.getString("PATH");
                }

                switch (Objects.requireNonNull(STATUS).trim())
                {
                    case "0" ->
                    {
                        GLOBAL_SESSION.ini(curActivity, APPID);
                        if (!MESSAGE.isEmpty())
                        {
                            msgDialog = Utils.MessageDialog(this, "Error:[E-0004]", MESSAGE, 1);
                            msgDialog.show();
                        }
                    }
                    case "1" ->
                    {
                        if (!MESSAGE.isEmpty())
                        {
                            msgDialog = Utils.MessageDialog(this, "Error", MESSAGE, 1);
                            msgDialog.show();
                        }
                    }
                    case "XX" ->
                    {
                        Intent intent = new Intent();
                        intent.putExtra("Status", "XX");
                        intent.putExtra("Message", "");
                        curActivity.setResult(Activity.RESULT_OK, intent);
                        curActivity.finish();
                    }
                }
            }

            // The chosen file's Uri is turned into a path by Utils.getPath and printed together
            // with the genesis drawable through the shared myPrinter.
            if (requestCode == 123 && resultCode == RESULT_OK)
            {
                // Get the Uri of the selected file
                Uri uri = data.getData();
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), (R.drawable.genesis));
                curActivity.myPrinter.Print_File(Utils.getPath(curActivity, uri), bmp);
            }

            // Checked after every result that reaches this method, whatever the request code: when
            // Utils.is_registerd(APPID) is true, the screen returns Status "X" and closes.
            if (Utils.is_registerd(APPID))
            {
                Intent intent = new Intent();
                intent.putExtra("Status", "X");
                intent.putExtra("Message", "");
                curActivity.setResult(Activity.RESULT_OK, intent);
                curActivity.finish();
            }
        }
        catch (Throwable t)
        {
            Utils.MessageDialog(this, "Error:[E-0006]", t.getMessage(), 1).show();
        }
    }

    /**
     * -----------------
     * --- PrintTask ---
     * -----------------
     */
    private class PrintTask extends AsyncTask<String, String, HashMap<String, String>>
    {
        /**
         * Decoded once in the constructor, on the thread that creates the task, and reused by the
         * NET and WEB test prints.
         */
        private final Bitmap bmp;
        private final String pPort;
        private final String pHost;
        private final UsbDevice usbPrinter;
        private final BluetoothDevice btPrinter;
        private final String pPrinter;
        private final String pPaperSize;
        private final String pPaperType;
        /**
         * Captured when the task is constructed; the task uses this activity's shared myPrinter.
         */
        private final MyAppActivity context = curActivity;

        /**
         * Takes a snapshot of every printer choice, so later UI changes do not affect this task's
         * test or what it saves.
         */
        public PrintTask(String PRINTER_PORT, String PRINTER_IP, UsbDevice usbPrinter, BluetoothDevice btPrinter, String PRINTER_OPTION, String PAPER_SIZE, String PAPER_TYPE)
        {
            this.bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.genesis);
            this.pPort = PRINTER_PORT;
            this.pHost = PRINTER_IP;
            this.btPrinter = btPrinter;
            this.usbPrinter = usbPrinter;
            this.pPrinter = PRINTER_OPTION;
            this.pPaperSize = PAPER_SIZE;
            this.pPaperType = PAPER_TYPE;
        }

        /**
         * Runs the test prints that need no extra UI work and returns a map with CODE and MSG
         * keys. The BT and CPCL types only report "0" here, and their real test runs in
         * onPostExecute. An unknown type leaves the map empty, and an exception yields CODE "1"
         * with the exception message.
         */
        @Override
        protected HashMap<String, String> doInBackground(String... strings)
        {
            HashMap<String, String> RESULTS = new HashMap<>();
            String STATUS = "1";
            try
            {

                // The printer helper is created once per activity and kept in myPrinter, so later
                // tasks reuse it.
                if (context.myPrinter == null)
                    context.myPrinter = new MyPrinter(context, woyouService, callback);

                switch (pPrinter)
                {
                    case "NET" ->
                    {
                        publishProgress("Printing Test Page...");
                        // The network test sends to the host and port as typed; the whole result
                        // map comes from testPrint_RAW.
                        RESULTS = context.myPrinter.testPrint_RAW(pHost, pPort, bmp);
                    }
                    case "SUNMI" ->
                    {
                        publishProgress("Printing Sunmi Printer Test...");
                        RESULTS = context.myPrinter.TestPrint();
                    }
                    case "HK716" ->
                    {
                        publishProgress("Printing HK716 Printer Test...");
                        RESULTS = context.myPrinter.TestPrint_HK716();
                    }
                    case "USB" ->
                    {
                        publishProgress("Printing Usb Printer Test...");
                        // USB uses the same TestPrint() as SUNMI; the selected USB device is only
                        // used later, when its ids are saved.
                        RESULTS = context.myPrinter.TestPrint();
                    }
                    case "BT" ->
                    {
                        publishProgress("Printing Bluetooth Printer Test...");
                        RESULTS.put("CODE", "0");
                        RESULTS.put("MSG", "Done!!");
                    }
                    case "WEB" ->
                    {
                        publishProgress("Printing A4 Web Test...");
                        RESULTS = context.myPrinter.testPrint_Web(bmp);
                    }
                    case "A4" ->
                    {
                        // A4 prints nothing here: it opens a file chooser under request code 123,
                        // and reports success at once so onPostExecute saves the type before any
                        // file is picked.
                        Intent intent = new Intent().setType("*/*").setAction(Intent.ACTION_GET_CONTENT);

                        context.startActivityForResult(Intent.createChooser(intent, "Select a file"), 123);

                        RESULTS.put("CODE", "0");
                        RESULTS.put("MSG", "Done!!");
                    }
                    case "CPCL_BT" ->
                    {
                        publishProgress("Printing CPCL Bluetooth Printer Test...");
                        RESULTS.put("CODE", "0");
                        RESULTS.put("MSG", "Done!!");
                    }
                    case "CPCL_USB" ->
                    {
                        publishProgress("Printing CPCL USB Printer Test...");
                        RESULTS.put("CODE", "0");
                        RESULTS.put("MSG", "Done!!");
                    }
                    case "CPCL_WIFI" ->
                    {
                        publishProgress("Printing CPCL WIFI Printer Test...");
                        RESULTS.put("CODE", "0");
                        RESULTS.put("MSG", "Done!!");
                    }
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                RESULTS.put("CODE", STATUS);
                RESULTS.put("MSG", ex.getMessage());
            }
            return RESULTS;
        }

        /**
         * Left empty, so the texts passed to publishProgress are not shown.
         */
        @Override
        protected void onProgressUpdate(String... strings)
        {
        }

        /**
         * Closes the status view, then saves settings for the tested type when CODE is "0". It
         * writes setting 20 for the type, 21 and 22 for the NET host and port, 23 for the BT
         * address, 24 and 25 for the USB ids, 30 and 31 for the CPCL USB ids, 32 for the CPCL
         * Wi-Fi host and 33 for the CPCL BT address. Each successful branch reloads the session.
         */
        @Override
        protected void onPostExecute(HashMap<String, String> RESULTS)
        {
            String STATUS = "X", MESSAGE = "";
            try
            {
                StatusView(false, "...");
                if (!RESULTS.isEmpty())
                {
                    STATUS = Utils.Map_String(RESULTS, "CODE");
                    MESSAGE = Utils.Map_String(RESULTS, "MSG");

                    if (STATUS.equalsIgnoreCase("0"))
                    {
                        switch (pPrinter)
                        {
                            case "NET" ->
                            {
                                // The port and host are written before the type, and the session
                                // is reloaded only after all three writes.
                                GLOBAL_SESSION.myDB.updateSetting(22, pPort);
                                GLOBAL_SESSION.myDB.updateSetting(21, pHost);
                                GLOBAL_SESSION.myDB.updateSetting(20, pPrinter);

                                GLOBAL_SESSION.ini(context, APPID);
                                SuccessDialog("Settings are saved!!");
                            }
                            case "SUNMI", "HK716", "WEB", "A4" ->
                            {
                                GLOBAL_SESSION.myDB.updateSetting(20, pPrinter);
                                GLOBAL_SESSION.ini(curActivity, APPID);
                                SuccessDialog("Settings are saved!!");
                            }
                            case "BT" ->
                            {
                                // The Bluetooth test runs here and decides whether anything is
                                // saved. If the "no device" entry is selected, btPrinter is null
                                // and getAddress throws, so the catch below shows the exception
                                // message.
                                RESULTS = context.myPrinter.BTPrintTest(btPrinter.getAddress());
                                STATUS = Utils.Map_String(RESULTS, "CODE");
                                MESSAGE = Utils.Map_String(RESULTS, "MSG");
                                if (STATUS.equalsIgnoreCase("0"))
                                {
                                    GLOBAL_SESSION.myDB.updateSetting(23, btPrinter.getAddress());
                                    GLOBAL_SESSION.myDB.updateSetting(20, pPrinter);

                                    GLOBAL_SESSION.ini(context, APPID);
                                    SuccessDialog("Settings are saved!!");
                                }
                                else
                                    ErrorDialog(MESSAGE);
                            }
                            case "USB" ->
                            {
                                // The USB device's product and vendor ids are stored as decimal
                                // text; reset() later uses them to find the device in the list
                                // again.
                                GLOBAL_SESSION.myDB.updateSetting(24, String.valueOf(usbPrinter.getProductId()));
                                GLOBAL_SESSION.myDB.updateSetting(25, String.valueOf(usbPrinter.getVendorId()));

                                GLOBAL_SESSION.myDB.updateSetting(20, pPrinter);

                                GLOBAL_SESSION.ini(context, APPID);
                                SuccessDialog("Settings are saved!!");
                            }
                            case "CPCL_BT" ->
                            {
                                // The CPCL tests return a SparseArray in which key 0 is the status
                                // and key 1 is the message; only status "0" saves the device and
                                // type.
                                SparseArray<String> cpclContent = context.myPrinter.CPCL_BTPrintTest(btPrinter.getAddress(), pPaperSize, pPaperType);
                                STATUS = Utils.Number_Map_String(cpclContent, 0);
                                MESSAGE = Utils.Number_Map_String(cpclContent, 1);
                                if (STATUS.equalsIgnoreCase("0"))
                                {
                                    GLOBAL_SESSION.myDB.updateSetting(33, btPrinter.getAddress());
                                    GLOBAL_SESSION.myDB.updateSetting(20, pPrinter);

                                    GLOBAL_SESSION.ini(curActivity, APPID);
                                    SuccessDialog("Settings are saved!!");
                                }
                                else
                                    ErrorDialog(MESSAGE);
                            }
                            case "CPCL_USB" ->
                            {
                                SparseArray<String> cpclContent = curActivity.myPrinter.CPCL_USBPrintTest(usbPrinter, pPaperSize, pPaperType);
                                STATUS = Utils.Number_Map_String(cpclContent, 0);
                                MESSAGE = Utils.Number_Map_String(cpclContent, 1);
                                if (STATUS.equalsIgnoreCase("0"))
                                {
                                    GLOBAL_SESSION.myDB.updateSetting(30, String.valueOf(usbPrinter.getProductId()));
                                    GLOBAL_SESSION.myDB.updateSetting(31, String.valueOf(usbPrinter.getVendorId()));
                                    GLOBAL_SESSION.myDB.updateSetting(20, pPrinter);

                                    GLOBAL_SESSION.ini(curActivity, APPID);
                                    SuccessDialog("Settings are saved!!");
                                }
                                else
                                    ErrorDialog(MESSAGE);
                            }
                            case "CPCL_WIFI" ->
                            {
                                SparseArray<String> cpclContent = curActivity.myPrinter.CPCL_WifiPrintTest(pHost, pPaperSize, pPaperType);
                                STATUS = Utils.Number_Map_String(cpclContent, 0);
                                MESSAGE = Utils.Number_Map_String(cpclContent, 1);
                                if (STATUS.equalsIgnoreCase("0"))
                                {
                                    GLOBAL_SESSION.myDB.updateSetting(32, pHost);
                                    GLOBAL_SESSION.myDB.updateSetting(20, pPrinter);

                                    GLOBAL_SESSION.ini(curActivity, APPID);
                                    SuccessDialog("Settings are saved!!");
                                }
                                else
                                    ErrorDialog(MESSAGE);
                            }
                        }
                    }
                    else
                    {
                        // On failure, CODE "X" resets the Sunmi service rather than showing an
                        // error; every other code shows the MSG text.
                        String STATUS1 = Utils.Map_String(RESULTS, "CODE");
                        if (STATUS1.equalsIgnoreCase("X"))
                            curActivity.ResetSunmiService();
                        else
                        {
                            String MESSAGE2 = Utils.Map_String(RESULTS, "MSG");
                            switch (STATUS)
                            {
                                case "2" ->
                                    ErrorDialog(MESSAGE2);
                                default ->
                                    ErrorDialog(MESSAGE2);
                            }
                        }
                    }
                }
                else
                    ErrorDialog("Syntax Error");
            }
            catch (Exception error)
            {
                error.printStackTrace();
                ErrorDialog(error.getMessage());
            }
        }

        /**
         * Closes the status view opened by PrinterSave and tells the user the task was cancelled;
         * nothing is saved.
         */
        @Override
        protected void onCancelled()
        {
            StatusView(false, "");
            Toast.makeText(context, "Process, Cancelled!!", Toast.LENGTH_LONG).show();
        }
    }
}
