/*
 * Serves as a base activity that gives its subclasses shared dialogs, a busy indicator, barcode
 * scanning, customer display and cash drawer output, supervisor sign-in and an in-app APK update.
 * Binding must run first. It stores the activity as context and builds the status dialog. Then, on
 * the main looper, it binds the Sunmi printer service and the HK716 service, whose callbacks fill
 * woyouService, myPrinter, cashBox, myLD and magCard. Most dialogs reuse one BoldDialog in dialogX
 * and one busy dialog in StatusDialog, so showing one replaces what the last one held. Server
 * calls run through RxJava on the io scheduler and return on the main thread, and scan, update and
 * file-open results come back through activity result launchers held in fields.
 */
package com.solrinix.genesis_core.model;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Html;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.zalmevik.pos.aidl.CashBox;
import com.zalmevik.pos.aidl.LD;
import com.zalmevik.pos.aidl.MagCard;
import com.zalmevik.pos.aidl.hk716Api;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.solrinix.genesis_core.R;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.HK716Defines;
import com.solrinix.genesis_core.control.MyPrinter;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.view.BoldDialog;
import com.solrinix.genesis_core.view.MLKITScannerActivity;
import com.solrinix.genesis_core.view.ScannerActivity;
import com.sunmi.peripheral.printer.InnerLcdCallback;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

public class MyAppActivity extends AppCompatActivity {
    /**
     * Binding sets both context and contextActivity to this activity. Before that they are null,
     * so StatusView, SuccessDialog, ErrorDialog, NewVersionDialog, loadStatus_Controls and
     * publishStatus return without doing anything.
     */
    Context context;
    Activity contextActivity;
    //region SUNMI
    public MyPrinter myPrinter;
    /**
     * Stays null until InnerPrinterManager delivers the service in onConnected. The LCD and drawer
     * methods check it and skip their Sunmi calls while it is null.
     */
    public SunmiPrinterService woyouService;
    /**
     * cashBox, myLD and magCard stay null unless the HK716 service handler is set and iniHK716
     * copies them from HK716Defines.hk716ApiHandler.
     */
    public CashBox cashBox = null;
    public LD myLD = null;
    public MagCard magCard = null;

    /**
     * Holds -99 until the background thread in onConnected stores the value from getPrinterMode.
     * Binding puts it back to -99 on every call.
     */
    public int SunmiPrinterMode = -99;

    /**
     * Reused by every FatalError, SuccessDialog, ErrorDialog, NewVersionDialog and BlockDialog
     * call. Each call replaces the content view and listeners, so only the latest message stays
     * visible.
     */
    protected BoldDialog dialogX = null;

    /**
     * Busy indicator built by loadStatus_Controls or publishStatus. Hiding it through StatusView
     * also nulls it, so the next show builds a fresh one. The error dialogs only dismiss it and
     * keep the reference.
     */
    protected BoldDialog StatusDialog = null;
    /**
     * Fetched again whenever a new StatusDialog is built, so it points into the dialog that is
     * current.
     */
    protected TextView MessageView;
    protected BoldDialog msgDialog = null;
    //endregion
    protected Class LaunchPage=null;

    /**
     * Passed to printerInit, MyPrinter and openDrawer. All four hooks are empty, so results the
     * service reports back here are not acted on.
     */
    public final InnerResultCallback callback = new InnerResultCallback() {
        @Override
        public void onRunResult(boolean isSuccess) {

        }

        @Override
        public void onReturnString(String result) {

        }

        @Override
        public void onRaiseException(int code, String msg) {

        }

        @Override
        public void onPrintResult(int code, String msg) {

        }
    };
    /**
     * Passed with every LCD send in SetLCDText, SetLCDText2Lines and SetLCDImage. It returns no
     * binder and ignores the run result.
     */
    protected final InnerLcdCallback myLCD = new InnerLcdCallback() {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onRunResult(boolean isSuccess) {
        }
    };
    /**
     * Stores the HK716 API in the static HK716Defines.hk716ApiHandler, which is shared across
     * activities, and then reads the devices through iniHK716. On disconnect only the handler is
     * cleared; cashBox, myLD and magCard keep their last values.
     */
    private final ServiceConnection connHK716 = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            HK716Defines.hk716ApiHandler = hk716Api.Stub.asInterface(service);
            iniHK716();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            HK716Defines.hk716ApiHandler = null;
        }
    };

    /**
     * Anytime you want to operate the device, you must refer to the print service
     */
    public final InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        // Runs when the Sunmi service binding completes. The service is stored and a new MyPrinter
        // wraps it at once. printerInit, the mode query and the buffer commit run on a plain
        // thread so those binder calls stay off the main thread. Any error there is swallowed, and
        // if it happens before getPrinterMode returns, SunmiPrinterMode keeps its previous value.
        @Override
        protected void onConnected(SunmiPrinterService service) {
            if(service != null){
                woyouService = service;
                myPrinter = new MyPrinter(context,woyouService,callback);
                new Thread(() -> {
                    try {
                        woyouService.printerInit(callback);
                        SunmiPrinterMode = woyouService.getPrinterMode();
                        woyouService.commitPrinterBuffer();
                    } catch (Throwable ignored) {}
                }).start();
            }
        }
        @Override
        protected void onDisconnected() {}
    };
    /**
     * Dismisses and drops the three shared dialogs, each in its own try so a failure on one does
     * not stop the others. A dialog whose dismiss throws keeps its reference. Dismissing
     * StatusDialog also fires its listener, which closes GLOBAL_SESSION.myDB. Once a field is
     * null, the next dialog call builds a new BoldDialog.
     */
    public void CloseDialogs(){
        try {
            if (StatusDialog != null) {
                StatusDialog.dismiss();
                StatusDialog = null;
            }
        }
        catch (Throwable e){
            e.printStackTrace();
        }

        try {
            if (dialogX != null) {
                dialogX.dismiss();
                dialogX = null;
            }
        }
        catch (Throwable e){
            e.printStackTrace();
        }
        try {
            if (msgDialog != null) {
                msgDialog.dismiss();
                msgDialog = null;
            }
        }
        catch (Throwable e){
            e.printStackTrace();
        }
    }
    //--------------------------------------------------------------------------------------------------
    protected void loadStatus_Controls()
    {
        // Builds the busy dialog only when Binding has run and none exists yet. An existing
        // StatusDialog is kept together with its text, so calling this repeatedly costs nothing.
        try {
            if (contextActivity != null) {
                if (StatusDialog == null) {
                    StatusDialog = new BoldDialog(MyAppActivity.this, Gravity.CENTER);
                    StatusDialog.setContentView(R.layout.dialog_loader);
                    MessageView = StatusDialog.findViewById(R.id.StatusMessage);

                    ImageButton btnClose = StatusDialog.findViewById(R.id.btnClose);
                    // The close button goes through StatusView, so it both hides and drops the
                    // dialog rather than just dismissing it.
                    btnClose.setOnClickListener(v -> StatusView(false,""));

                    // Every dismissal of this dialog closes the shared database handle, whichever
                    // path closed the dialog.
                    StatusDialog.setOnDismissListener(dialog -> {
                        try {
                            GLOBAL_SESSION.myDB.close();
                        } catch (Exception ignored){}
                    });
                }
            }
        }
        catch (Throwable e){
            e.printStackTrace();
        }
    }
    public void StatusView(final boolean show, final String message){
        // Posts to the main looper so callers on any thread, such as RxJava observers or the
        // download task, can change the busy dialog. Hiding dismisses and nulls the dialog, so a
        // later show starts from a newly built one.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (contextActivity != null) {
                    loadStatus_Controls();
                    // The message is parsed as HTML, so "<b>Connecting...</b>" shows bold text and
                    // plain text passes through unchanged.
                    MessageView.setText(Html.fromHtml(message));
                    if (StatusDialog != null) {
                        if (show) {
                            StatusDialog.show();
                        } else {
                            StatusDialog.dismiss();
                            StatusDialog = null;
                        }
                    }
                }
            }
            catch (Throwable e){
                e.printStackTrace();
            }
        });
    }

    // Fatal Dialog
    public void FatalError(String Code, String Message,boolean HideLogOut) {
        // Hides the busy dialog without dropping it, then fills the shared dialogX with the
        // two-button error layout. Failures are only printed to the log.
        try {
            if (StatusDialog != null) {
                if (StatusDialog.isShowing()) {
                    StatusDialog.dismiss();
                }
            }

            if (dialogX == null) {
                dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER);
            }
            // dialogX is reused, and the callback overloads leave a listener that would call their
            // callBack when this unrelated message closes. Clearing it here prevents that.
            dialogX.setOnDismissListener(null);
            // setContentView inflates a new view tree, so the findViewById calls below reach this
            // layout's fresh views and not those of the previous message.
            dialogX.setContentView(R.layout.dialog_icon_button2);

            TextView myTitle = dialogX.findViewById(R.id.title);
            TextView myMessageView = dialogX.findViewById(R.id.message);
            ImageView myImgMain = dialogX.findViewById(R.id.imgMain);
            ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
            Button btn1 = dialogX.findViewById(R.id.btn1);
            Button btn2 = dialogX.findViewById(R.id.btn2);

            btnClose.setOnClickListener(v -> dialogX.dismiss());

            myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.error_100px));

            // Ok only closes this dialog. Logout closes all shared dialogs and signs out with an
            // empty AppID. HideLogOut removes Logout from the layout entirely rather than just
            // disabling it.
            btn1.setText("[Ok]");
            btn1.setOnClickListener(v -> dialogX.dismiss());

            btn2.setText("[Logout]");
            btn2.setOnClickListener(v -> {
                CloseDialogs();
                GLOBAL_SESSION.SignOut("");
            });
            if (HideLogOut) {
                btn2.setVisibility(View.GONE);
            } else {
                btn2.setVisibility(View.VISIBLE);
            }
            // Code and Message are placed into HTML as given, so any tags in them are rendered.
            // Code E-0006 with Message Timeout shows "CODE: E-0006" and "MESSAGE: Timeout" on two
            // lines with bold values.
            myMessageView.setText(Html.fromHtml("CODE: <b>" + Code + "</b><br>MESSAGE: <b>" + Message+"</b>"));
            myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

            // The content is prepared in any case, but it is shown only while the activity is not
            // finishing, because a window cannot be added for an activity that is going away.
            if (!MyAppActivity.this.isFinishing()) {
                if (dialogX != null) {
                    dialogX.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * Same dialog as the three-argument code and message form, but callBack.onClose runs on every
     * dismissal, whether by close, Ok or Logout. A failure while building goes to callBack.onError
     * instead of the log. callBack must be non-null because both paths call it.
     */
    public void FatalError(String Code, String Message,boolean HideLogOut, DialogListenerCallback callBack) {
        try {
            if (StatusDialog != null) {
                if (StatusDialog.isShowing()) {
                    StatusDialog.dismiss();
                }
            }
            if (dialogX == null) {
                dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER);
            }
            dialogX.setContentView(R.layout.dialog_icon_button2);

            TextView myTitle = dialogX.findViewById(R.id.title);
            TextView myMessageView = dialogX.findViewById(R.id.message);
            ImageView myImgMain = dialogX.findViewById(R.id.imgMain);
            ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
            Button btn1 = dialogX.findViewById(R.id.btn1);
            Button btn2 = dialogX.findViewById(R.id.btn2);

            btnClose.setOnClickListener(v -> dialogX.dismiss());

            myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.error_100px));

            btn1.setText("[Ok]");
            btn1.setOnClickListener(v -> dialogX.dismiss());

            btn2.setText("[Logout]");
            btn2.setOnClickListener(v -> {
                CloseDialogs();
                GLOBAL_SESSION.SignOut("");
            });
            if (HideLogOut) {
                btn2.setVisibility(View.GONE);
            } else {
                btn2.setVisibility(View.VISIBLE);
            }

            myMessageView.setText(Html.fromHtml("CODE: <b>" + Code + "</b><br>MESSAGE: <b>" + Message+"</b>"));
            myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

            // Set after the content so the listener belongs to this message. It replaces whatever
            // listener the reused dialogX still carried.
            dialogX.setOnDismissListener(dialogInterface -> callBack.onClose());

            if (!MyAppActivity.this.isFinishing()) {
                if (dialogX != null) {
                    dialogX.show();
                }
            }
        } catch (Throwable e) {
            callBack.onError(e);
        }
    }
    /**
     * Form without a code: the message alone is shown in bold, with the same buttons, and failures
     * are only printed.
     */
    public void FatalError(String message, boolean HideLogOut) {
        try {
            if (StatusDialog != null) {
                if (StatusDialog.isShowing()) {
                    StatusDialog.dismiss();
                }
            }
            if (dialogX == null) {
                dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER);
            }
            dialogX.setOnDismissListener(null);
            dialogX.setContentView(R.layout.dialog_icon_button2);

            TextView myTitle = dialogX.findViewById(R.id.title);
            TextView myMessageView = dialogX.findViewById(R.id.message);
            ImageView myImgMain = dialogX.findViewById(R.id.imgMain);
            ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
            Button btn1 = dialogX.findViewById(R.id.btn1);
            Button btn2 = dialogX.findViewById(R.id.btn2);

            btnClose.setOnClickListener(v -> dialogX.dismiss());

            myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.error_100px));

            btn1.setText("[Ok]");
            btn1.setOnClickListener(v -> dialogX.dismiss());

            btn2.setText("[Logout]");
            btn2.setOnClickListener(v -> {
                CloseDialogs();
                GLOBAL_SESSION.SignOut("");
            });

            if (HideLogOut) {
                btn2.setVisibility(View.GONE);
            } else {
                btn2.setVisibility(View.VISIBLE);
            }
            myMessageView.setText(Html.fromHtml("<b>" + message + "</b>"));
            myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

            if (!MyAppActivity.this.isFinishing()) {
                if (dialogX != null) {
                    dialogX.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * Callback counterpart of the bold message form. Close, Ok and Logout all dismiss dialogX and
     * so all end in callBack.onClose.
     */
    public void FatalError(String message, boolean HideLogOut, DialogListenerCallback callBack) {
        try {
            if (StatusDialog != null) {
                if (StatusDialog.isShowing()) {
                    StatusDialog.dismiss();
                }
            }
            if (dialogX == null) {
                dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER);
            }
            dialogX.setContentView(R.layout.dialog_icon_button2);

            TextView myTitle = dialogX.findViewById(R.id.title);
            TextView myMessageView = dialogX.findViewById(R.id.message);
            ImageView myImgMain = dialogX.findViewById(R.id.imgMain);
            ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
            Button btn1 = dialogX.findViewById(R.id.btn1);
            Button btn2 = dialogX.findViewById(R.id.btn2);

            btnClose.setOnClickListener(v -> dialogX.dismiss());

            myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.error_100px));

            btn1.setText("[Ok]");
            btn1.setOnClickListener(v -> dialogX.dismiss());

            btn2.setText("[Logout]");
            btn2.setOnClickListener(v -> {
                CloseDialogs();
                GLOBAL_SESSION.SignOut("");
            });

            if (HideLogOut) {
                btn2.setVisibility(View.GONE);
            } else {
                btn2.setVisibility(View.VISIBLE);
            }

            myMessageView.setText(Html.fromHtml("<b>" + message + "</b>"));
            myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

            dialogX.setOnDismissListener(dialogInterface -> callBack.onClose());

            if (!MyAppActivity.this.isFinishing()) {
                if (dialogX != null) {
                    dialogX.show();
                }
            }
        } catch (Throwable e) {
            callBack.onError(e);
        }
    }
    /**
     * Code and message form that does not set btn2's visibility, so the layout's own setting
     * applies after setContentView replaces the views.
     */
    public void FatalError(String Code,String message) {
        try {
            if (StatusDialog != null) {
                if (StatusDialog.isShowing()) {
                    StatusDialog.dismiss();
                }
            }
            if (dialogX == null) {
                dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER);
            }
            dialogX.setOnDismissListener(null);
            dialogX.setContentView(R.layout.dialog_icon_button2);

            TextView myTitle = dialogX.findViewById(R.id.title);
            TextView myMessageView = dialogX.findViewById(R.id.message);
            ImageView myImgMain = dialogX.findViewById(R.id.imgMain);
            ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
            Button btn1 = dialogX.findViewById(R.id.btn1);
            Button btn2 = dialogX.findViewById(R.id.btn2);

            btnClose.setOnClickListener(v -> dialogX.dismiss());

            myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.error_100px));

            btn1.setText("[Ok]");
            btn1.setOnClickListener(v -> dialogX.dismiss());

            btn2.setText("[Logout]");
            btn2.setOnClickListener(v -> {
                CloseDialogs();
                GLOBAL_SESSION.SignOut("");
            });

            myMessageView.setText(Html.fromHtml("CODE: <b>" + Code + "</b><br>MESSAGE: <b>" + message+"</b>"));
            myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

            if (!MyAppActivity.this.isFinishing()) {
                if (dialogX != null) {
                    dialogX.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * Callback form that renders message as HTML without adding bold. Like the code and message
     * form, it leaves btn2 as the layout sets it.
     */
    public void FatalError(String message, DialogListenerCallback callBack) {
        try {
            if (StatusDialog != null) {
                if (StatusDialog.isShowing()){ StatusDialog.dismiss(); }
            }
            if (dialogX == null) {dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER);}
            dialogX.setContentView(R.layout.dialog_icon_button2);

            TextView myTitle = dialogX.findViewById(R.id.title);
            TextView myMessageView = dialogX.findViewById(R.id.message);
            ImageView myImgMain = dialogX.findViewById(R.id.imgMain);
            ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
            Button btn1 = dialogX.findViewById(R.id.btn1);
            Button btn2 = dialogX.findViewById(R.id.btn2);

            btnClose.setOnClickListener(v -> dialogX.dismiss());

            myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.error_100px));

            btn1.setText("[Ok]");
            btn1.setOnClickListener(v -> dialogX.dismiss());

            btn2.setText("[Logout]");
            btn2.setOnClickListener(v -> {
                CloseDialogs();
                GLOBAL_SESSION.SignOut("");
            });

            myMessageView.setText(Html.fromHtml(message));
            myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

            dialogX.setOnDismissListener(dialogInterface -> callBack.onClose());

            if (!MyAppActivity.this.isFinishing()) {
                if (dialogX != null) {
                    dialogX.show();
                }
            }
        }
        catch (Throwable e){callBack.onError(e);}

    }
    /**
     * Simplest form: message is rendered as HTML as given, btn2 keeps the layout setting, and
     * errors are only printed.
     */
    public void FatalError(String message) {
        try {
            if (StatusDialog != null) {
                if (StatusDialog.isShowing()) {
                    StatusDialog.dismiss();
                }
            }
            if (dialogX == null) {
                dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER);
            }
            dialogX.setOnDismissListener(null);
            dialogX.setContentView(R.layout.dialog_icon_button2);

            TextView myTitle = dialogX.findViewById(R.id.title);
            TextView myMessageView = dialogX.findViewById(R.id.message);
            ImageView myImgMain = dialogX.findViewById(R.id.imgMain);
            ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
            Button btn1 = dialogX.findViewById(R.id.btn1);
            Button btn2 = dialogX.findViewById(R.id.btn2);

            btnClose.setOnClickListener(v -> dialogX.dismiss());

            myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.error_100px));

            btn1.setText("[Ok]");
            btn1.setOnClickListener(v -> dialogX.dismiss());

            btn2.setText("[Logout]");
            btn2.setOnClickListener(v -> {
                CloseDialogs();
                GLOBAL_SESSION.SignOut("");
            });

            myMessageView.setText(Html.fromHtml(message));
            myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

            if (!MyAppActivity.this.isFinishing()) {
                if (dialogX != null) {
                    dialogX.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //Success Dialog
    public void SuccessDialog(String message,DialogListenerCallback callBack) {
        // Unlike FatalError, this does nothing before Binding because it checks contextActivity.
        // It uses the one-button layout with a success image. Any dismissal, by close or Ok, calls
        // callBack.onClose, and a failure calls callBack.onError.
        try {
            if (contextActivity != null) {
                if (StatusDialog != null) {
                    if (StatusDialog.isShowing()){ StatusDialog.dismiss(); }
                }
                if (dialogX == null) {dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER);}
                dialogX.setContentView(R.layout.dialog_icon_button1);

                TextView myTitle = dialogX.findViewById(R.id.title);
                TextView myMessageView = dialogX.findViewById(R.id.message);
                ImageView myImgMain = dialogX.findViewById(R.id.imgMain);
                ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
                Button btnYes = dialogX.findViewById(R.id.btnYes);

                btnClose.setOnClickListener(v -> dialogX.dismiss());
                btnYes.setText("[Ok]");
                myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.good_quality_100px));

                btnYes.setOnClickListener(v -> dialogX.dismiss());

                myMessageView.setText(Html.fromHtml(message));
                myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

                dialogX.setOnDismissListener(dialogInterface -> callBack.onClose());

                if (!MyAppActivity.this.isFinishing()) {
                    if (dialogX != null) {
                        dialogX.show();
                    }
                }
            }
        }
        catch (Throwable e){callBack.onError(e);}

    }
    /**
     * Plain success form, used by the result launchers. The previous listener is cleared so an
     * earlier callback does not fire, and its own errors are swallowed without logging.
     */
    public void SuccessDialog(String message) {
        try {
            if (contextActivity != null) {
                if (StatusDialog != null) {
                    if (StatusDialog.isShowing()){ StatusDialog.dismiss(); }
                }
                if (dialogX == null) {dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER);}
                dialogX.setOnDismissListener(null);
                dialogX.setContentView(R.layout.dialog_icon_button1);

                TextView myTitle = dialogX.findViewById(R.id.title);
                TextView myMessageView = dialogX.findViewById(R.id.message);
                ImageView myImgMain = dialogX.findViewById(R.id.imgMain);
                ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
                Button btnYes = dialogX.findViewById(R.id.btnYes);

                btnClose.setOnClickListener(v -> dialogX.dismiss());
                btnYes.setText("[Ok]");
                myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.good_quality_100px));

                btnYes.setOnClickListener(v -> dialogX.dismiss());

                myMessageView.setText(Html.fromHtml(message));
                myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

                if (!MyAppActivity.this.isFinishing()) {
                    if (dialogX != null) {
                        dialogX.show();
                    }
                }
            }
        }
        catch (Throwable e){
        }

    }
    /**
     * Offers two ways to update. The first button opens Filepath as a URI with ACTION_VIEW through
     * update_launchActivity, whose result then shows a success or error dialog. The second button
     * starts DownloadApp for AppID. Unlike the other dialogs, this one leaves any busy dialog on
     * screen.
     */
    public void NewVersionDialog(String message,String Filepath,String AppID,DialogListenerCallback callBack) {
        try {
            if (contextActivity != null) {
                if (dialogX == null) { dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER); }
                dialogX.setContentView(R.layout.dialog_icon_button2);

                TextView myTitle = dialogX.findViewById(R.id.title);
                TextView myMessageView = dialogX.findViewById(R.id.message);
                ImageView myImgMain = dialogX.findViewById(R.id.imgMain);
                ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
                Button btn1 = dialogX.findViewById(R.id.btn1);
                Button btn2 = dialogX.findViewById(R.id.btn2);

                btnClose.setOnClickListener(v -> dialogX.dismiss());
                btn1.setText("Google");
                btn2.setText("Manual");
                // Context.getDrawable(int) exists only from API 21, so older devices load the same
                // three images through getResources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    btn1.setCompoundDrawablesWithIntrinsicBounds(null,getDrawable(R.drawable.icons8_google_play_48px), null, null);
                    btn2.setCompoundDrawablesWithIntrinsicBounds(null,getDrawable(R.drawable.icons8_downloading_updates_48px), null, null);
                    myImgMain.setImageDrawable(getDrawable(R.drawable.icons8_versions_100px));
                }
                else{
                    btn1.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.icons8_google_play_48px), null, null);
                    btn2.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.icons8_downloading_updates_48px), null, null);
                    myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.icons8_versions_100px));
                }

                // The dialog is dismissed before launching, so callBack.onClose runs before the
                // update starts. A launch failure, such as no activity for the URI, reaches
                // callBack.onError.
                btn1.setOnClickListener(v -> {
                    dialogX.dismiss();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Filepath));
                        update_launchActivity.launch(intent);
                    } catch (Exception e) {
                        callBack.onError(e);
                    }
                });
                btn2.setOnClickListener(v -> {
                    try {
                        dialogX.dismiss();
                        // A null AppID fails in the DownloadApp constructor at toUpperCase and is
                        // reported through callBack.onError. The download runs as an AsyncTask
                        // started from this click on the main thread.
                        new DownloadApp(AppID).execute();
                    } catch (Exception e) {
                        callBack.onError(e);
                    }

                });

                myMessageView.setText(Html.fromHtml(message));
                myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

                dialogX.setOnDismissListener(dialogInterface -> callBack.onClose());

                if (!MyAppActivity.this.isFinishing()){
                    if (dialogX != null) { dialogX.show(); }
                }
            }
        }
        catch (Throwable e){callBack.onError(e);}
    }
    //Error
    public void ErrorDialog(String message,DialogListenerCallback callBack) {
        // Same layout and callback flow as the callback SuccessDialog, with the error image in
        // place of the success one.
        try {
            if (contextActivity != null) {
                if (StatusDialog != null) {
                    if (StatusDialog.isShowing()){ StatusDialog.dismiss(); }
                }
                if (dialogX == null) {dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER);}
                dialogX.setContentView(R.layout.dialog_icon_button1);

                TextView myTitle = dialogX.findViewById(R.id.title);
                TextView myMessageView = dialogX.findViewById(R.id.message);
                ImageView myImgMain = dialogX.findViewById(R.id.imgMain);
                ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
                Button btnYes = dialogX.findViewById(R.id.btnYes);

                btnClose.setOnClickListener(v -> dialogX.dismiss());
                btnYes.setText("[Ok]");
                myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.error_100px));

                btnYes.setOnClickListener(v -> dialogX.dismiss());

                myMessageView.setText(Html.fromHtml(message));
                myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

                dialogX.setOnDismissListener(dialogInterface -> callBack.onClose());

                if (!MyAppActivity.this.isFinishing()) {
                    if (dialogX != null) {
                        dialogX.show();
                    }
                }
            }
        }
        catch (Throwable e){callBack.onError(e);}

    }
    /**
     * Plain error form used by the download task and the result launchers. It clears the previous
     * listener and swallows its own failures.
     */
    public void ErrorDialog(String message) {
        try {
            if (contextActivity != null) {
                if (StatusDialog != null) {
                    if (StatusDialog.isShowing()){ StatusDialog.dismiss(); }
                }
                if (dialogX == null) {dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER);}
                dialogX.setOnDismissListener(null);
                dialogX.setContentView(R.layout.dialog_icon_button1);

                TextView myTitle = dialogX.findViewById(R.id.title);
                TextView myMessageView = dialogX.findViewById(R.id.message);
                ImageView myImgMain = dialogX.findViewById(R.id.imgMain);
                ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
                Button btnYes = dialogX.findViewById(R.id.btnYes);

                btnClose.setOnClickListener(v -> dialogX.dismiss());
                btnYes.setText("[Ok]");
                myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.error_100px));

                btnYes.setOnClickListener(v -> dialogX.dismiss());

                myMessageView.setText(Html.fromHtml(message));
                myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

                if (!MyAppActivity.this.isFinishing()) {
                    if (dialogX != null) {
                        dialogX.show();
                    }
                }
            }
        }
        catch (Throwable e){
        }

    }
    /*
     * @param message Message to be displayed
     * @param AppID App Id
     * @param HRef Module code passed on to the launch page
     * @param isBlockFull Pass true to sign out and clear settings when the dialog is dismissed;
     * @param callBack Event Handler
     * */
    protected void BlockDialog(String message, String AppID, String HRef,boolean isBlockFull,DialogListenerCallback callBack) {
        // Shows the blocked-device dialog on a red error background. Sync Settings retries
        // registration with the server. Logout signs out for AppID, opens LaunchPage with MODULE
        // and APPID extras when one is set, and finishes this activity. The dismiss listener
        // always calls callBack.onClose. When isBlockFull is true, it also signs out, clears the
        // stored settings, opens LaunchPage and finishes.
        try {
            if (StatusDialog != null) {
                if (StatusDialog.isShowing()){ StatusDialog.dismiss(); }
            }
            if (dialogX == null) {dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER);}
            dialogX.setContentView(R.layout.dialog_img_button);

            LinearLayout pnlBody=dialogX.findViewById(R.id.dback);
            pnlBody.setBackground(getResources().getDrawable(R.drawable.dailog_error));

            TextView myTitle = dialogX.findViewById(R.id.title);
            ImageView myImgMain = dialogX.findViewById(R.id.logo);
            TextView myMessageView = dialogX.findViewById(R.id.message);
            ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
            Button btnYes = dialogX.findViewById(R.id.btnYes);
            Button btnNo = dialogX.findViewById(R.id.btnNo);

            myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.icons8_no_mobile_phones_96px));
            btnClose.setOnClickListener(v -> dialogX.dismiss());
            btnYes.setText("[Sync Settings]");
            // Dismissing dialogX also triggers the listener set below, so with isBlockFull the
            // sign-out and finish apply on this path as well. CloseDialogs drops all shared
            // dialogs, and loadStatus_Controls then builds a fresh busy dialog for the Connecting
            // message before server_register starts its background call.
            btnYes.setOnClickListener(v -> {
                dialogX.dismiss();
                CloseDialogs();
                loadStatus_Controls();
                try {
                    StatusView(true,"<b>Connecting...</b>");
                    server_register(AppID,HRef);
                } catch (Exception ignored) { }
            });

            btnNo.setText("[Logout]");
            // Logout ends in the same launch-and-finish as a full block but without clearing
            // settings. CloseDialogs dismisses dialogX first, which also fires the dismiss
            // listener.
            btnNo.setOnClickListener(v -> {
                CloseDialogs();
                GLOBAL_SESSION.SignOut(AppID);
                if (LaunchPage!= null) {
                    Intent LaunchActivity = new Intent(context, LaunchPage);
                    LaunchActivity.putExtra("MODULE", HRef);
                    LaunchActivity.putExtra("APPID", AppID);
                    startActivity(LaunchActivity);
                }
                finish();
            });

            myMessageView.setText(Html.fromHtml(message));
            myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

            dialogX.setOnDismissListener(dialogInterface -> {
                callBack.onClose();
                if (isBlockFull) {
                    GLOBAL_SESSION.SignOut(AppID);
                    GLOBAL_SESSION.myDB.clearSettings();
                    if (LaunchPage!= null) {
                        Intent LaunchActivity = new Intent(context, LaunchPage);
                        LaunchActivity.putExtra("MODULE", HRef);
                        LaunchActivity.putExtra("APPID", AppID);
                        startActivity(LaunchActivity);
                    }

                    finish();
                }
            });

            if (!MyAppActivity.this.isFinishing()){
                if (dialogX != null) { dialogX.show(); }
            }


        }
        catch (Throwable e){callBack.onError(e);}

    }
    /**
     * Form without a callback, used by server_register. The buttons behave the same. Dismissal
     * acts only when isBlockFull is true, and failures are swallowed.
     */
    protected void BlockDialog(String message, String AppID, String HRef,boolean isBlockFull) {
        try {
            if (StatusDialog != null) {
                if (StatusDialog.isShowing()){ StatusDialog.dismiss(); }
            }
            if (dialogX == null) {dialogX = new BoldDialog(MyAppActivity.this, Gravity.CENTER);}
            dialogX.setContentView(R.layout.dialog_img_button);

            LinearLayout pnlBody=dialogX.findViewById(R.id.dback);
            pnlBody.setBackground(getResources().getDrawable(R.drawable.dailog_error));

            TextView myTitle = dialogX.findViewById(R.id.title);
            ImageView myImgMain = dialogX.findViewById(R.id.logo);
            TextView myMessageView = dialogX.findViewById(R.id.message);
            ImageButton btnClose = dialogX.findViewById(R.id.btnClose);
            Button btnYes = dialogX.findViewById(R.id.btnYes);
            Button btnNo = dialogX.findViewById(R.id.btnNo);

            myImgMain.setImageDrawable(getResources().getDrawable(R.drawable.icons8_no_mobile_phones_96px));
            btnClose.setOnClickListener(v -> dialogX.dismiss());
            btnYes.setText("[Sync Settings]");
            btnYes.setOnClickListener(v -> {
                dialogX.dismiss();
                CloseDialogs();
                loadStatus_Controls();
                try {
                    StatusView(true,"<b>Connecting...</b>");
                    server_register(AppID,HRef);
                } catch (Exception ignored) { }
            });

            btnNo.setText("[Logout]");
            btnNo.setOnClickListener(v -> {
                CloseDialogs();
                GLOBAL_SESSION.SignOut(AppID);
                if (LaunchPage!= null) {
                    Intent LaunchActivity = new Intent(context, LaunchPage);
                    LaunchActivity.putExtra("MODULE", HRef);
                    LaunchActivity.putExtra("APPID", AppID);
                    startActivity(LaunchActivity);
                }

                finish();
            });

            myMessageView.setText(Html.fromHtml(message));
            myTitle.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

            dialogX.setOnDismissListener(dialogInterface -> {
                if (isBlockFull) {
                    GLOBAL_SESSION.SignOut(AppID);
                    GLOBAL_SESSION.myDB.clearSettings();
                    if (LaunchPage!= null) {
                        Intent LaunchActivity = new Intent(context, LaunchPage);
                        LaunchActivity.putExtra("MODULE", HRef);
                        LaunchActivity.putExtra("APPID", AppID);
                        startActivity(LaunchActivity);
                    }

                    finish();
                }
            });

            if (!MyAppActivity.this.isFinishing()){
                if (dialogX != null) { dialogX.show(); }
            }
        }
        catch (Throwable e){}
    }
    //--------------------------------------------------------------------------------------------------
    protected void iniHK716(){
        // Copies the cash box, line display and card reader from the shared HK716 handler. It is
        // called right after bindService succeeds and again from onServiceConnected. The first
        // call changes something only if the static handler was already set, for example by an
        // earlier binding, because this binding's connection arrives later on the main thread.
        try {
            if(!(HK716Defines.hk716ApiHandler == null)){
                cashBox = HK716Defines.hk716ApiHandler.getCashBox();
                myLD = HK716Defines.hk716ApiHandler.getLd();
                magCard = HK716Defines.hk716ApiHandler.getMagCard();
            }
        }
        catch (Throwable ignored){}
    }

    // Activity Binding
    public void Binding(Class launch)
    {
        // Must run before the dialogs, scanners or devices are used. It stores the page to open
        // after a logout and sets both context fields, then builds the busy dialog.
        LaunchPage =launch;
        context = this;
        contextActivity=this;
        loadStatus_Controls();

        // The device set-up is posted to the main looper, so it runs after the caller returns, for
        // example after the rest of onCreate. Each step has its own try, so a missing printer
        // service or HK716 package does not stop the other steps.
        new Handler(Looper.getMainLooper()).post(() -> {
            try { Utils.ForceGC(); } catch (Exception ignored) {}
            SunmiPrinterMode=-99;

            try {
                // Get current Geo-Location
                GLOBAL_SESSION.GetLocation(MyAppActivity.this);

                if(GLOBAL_SESSION.connection != null){
                    // Clear all [GLOBALS]
                    GLOBAL_SESSION.connection.ResetGlobals();
                }
            } catch (Throwable ignored) {}

            // bindService returns at once, and woyouService arrives later through
            // innerPrinterCallback.onConnected.
            try{
                //Sunmi
                InnerPrinterManager.getInstance().bindService(this, innerPrinterCallback);
            }
            catch (Throwable ignored) {}

            try {
                //HK716
                if(Utils.isPackageExisted(context,"com.zalmevik.hk716api")) {
                    Intent intent = new Intent();
                    intent.setPackage("com.zalmevik.hk716api");
                    if(bindService(intent, connHK716, Context.BIND_AUTO_CREATE)){
                        iniHK716();
                    }
                }
            } catch (Throwable ignored) {}

            // woyouService is still null here unless an earlier Binding call already connected,
            // because this binding's onConnected comes later. onConnected then replaces this
            // MyPrinter with one that holds the service.
            try {
                // Initialize Printer
                myPrinter = new MyPrinter(contextActivity,woyouService,callback);
            } catch (Throwable ignored) {}
        });
    }

    public void ResetSunmiService(){
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utils.ForceGC();
        // Both unbinds are wrapped in try blocks, because unbinding a service that was never
        // bound, such as when the HK716 package is absent, throws IllegalArgumentException.
        try { InnerPrinterManager.getInstance().unBindService(this, innerPrinterCallback);
        }
        catch (Throwable ignored){}
        try{ if (connHK716 != null){unbindService(connHK716); } }
        catch (Throwable ignored){}
    }
    //--------------------------------------------------------------------------------------------------

    /* Scanner Activity */

    // Volume keys trigger a barcode scan when released
    //----------------------------------------------------------------------------------------------
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both volume keys are consumed on both down and up, so the system volume does not change
        // while this activity has focus. Scanning only on ACTION_UP gives one scan per press, even
        // when a held key repeats ACTION_DOWN. Other keys take the normal dispatch.
        try {
            int action = event.getAction();
            int keyCode = event.getKeyCode();

            switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            {
                if (action == KeyEvent.ACTION_UP) {
                    ScanBarcode();
                }
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_UP:
            {
                if (action == KeyEvent.ACTION_UP) {
                    ScanBarcode();
                }
                return true;
            }
            default:
                return super.dispatchKeyEvent(event);
            }
        }
        catch (java.lang.Exception ex){
            // An exception is shown as a toast, and the event then falls through to the default
            // dispatch.
            Toast.makeText(contextActivity, ex.getMessage(), Toast.LENGTH_LONG).show();
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Starts the embedded ZXing scanner through barcodeLauncher. An empty xtype allows every
     * format, and a non-empty one limits it; a list holding QR_CODE scans only QR codes. Prompt,
     * beep and orientation lock come from GLOBAL_SESSION. A null xtype throws at isEmpty and ends
     * in the toast.
     */
    public void ScanBarcode_zxing(Collection<String> xtype) {
        try {
            ScanOptions options = new ScanOptions();
            if (!xtype.isEmpty()) {
                options.setDesiredBarcodeFormats(xtype);
            }
            else{
                options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
            }
            options.setPrompt(GLOBAL_SESSION.SCANNER_PROMPT);
            options.setBeepEnabled(GLOBAL_SESSION.SCANNER_SoundEffect);
            options.setOrientationLocked(GLOBAL_SESSION.SCANNER_OrientationLocked);
            barcodeLauncher.launch(options);
        }
        catch (java.lang.Exception ex){
            Toast.makeText(contextActivity, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens ScannerActivity. Its result returns through ScannerLauncher, which reads the SCAN_CODE
     * and SCAN_FORMAT extras.
     */
    public void ScanBarcode_Activity()
    {
        try {
            Intent intent=new Intent(contextActivity, ScannerActivity.class);
            ScannerLauncher.launch(intent);
        }
        catch (java.lang.Exception ex){
            Toast.makeText(contextActivity, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Goes through the same ScannerLauncher as ScanBarcode_Activity, so its result is read from
     * the same extras.
     */
    public void ScanBarcode_MLKIT()
    {
        try {
            Intent intent=new Intent(contextActivity, MLKITScannerActivity.class);
            ScannerLauncher.launch(intent);
        }
        catch (java.lang.Exception ex){
            Toast.makeText(contextActivity, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Chooses the scanner from GLOBAL_SESSION.SCANNER_TYPE. ZXING opens ScannerActivity, ZXING_E
     * opens the embedded scanner with all formats, and any other value opens MLKITScannerActivity.
     * A null type makes the string switch throw, which appears as a toast.
     */
    public void ScanBarcode()
    {
        try {
            switch (GLOBAL_SESSION.SCANNER_TYPE){
                case "ZXING":
                    ScanBarcode_Activity();
                    break;
                case "ZXING_E":
                    ScanBarcode_zxing(new ArrayList<>());
                    break;
                default:
                    ScanBarcode_MLKIT();
                    break;
            }
        }
        catch (java.lang.Exception ex){
            Toast.makeText(contextActivity, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /* LCD -----------------------------------------------------------------------------------------------------*/
    public void SetLCDText(String message)
    {
        // Sends the same three LCD commands that precede every text, two-line or image write, then
        // the content. Nothing happens without the Sunmi service. All errors are ignored, so the
        // caller gets no sign of failure.
        try {
            if(woyouService != null){
                woyouService.sendLCDCommand(1);
                woyouService.sendLCDCommand(2);
                woyouService.sendLCDCommand(4);
                woyouService.sendLCDString(message,myLCD);
            }
        }
        catch (Throwable ignored){}
    }
    public void SetLCDText2Lines(String line1,String line2)
    {
        // Writes to the Sunmi LCD and, when present, to the HK716 line display, each behind its
        // own null check. Both share one try, so a failure in the Sunmi part skips the line
        // display. The line display is initialised and cleared on every call, then line1 and line2
        // go to positions (1,1) and (2,1) as bytes in the platform default charset. A null line
        // throws and is ignored.
        try {
            if(woyouService != null){
                woyouService.sendLCDCommand(1);
                woyouService.sendLCDCommand(2);
                woyouService.sendLCDCommand(4);
                woyouService.sendLCDDoubleString(line1,line2,myLCD);
            }

            if (myLD != null) {
                myLD.initLD(115200);
                myLD.cls();
                myLD.displayText(1,1,line1.getBytes());
                myLD.displayText(2,1,line2.getBytes());
            }
        }
        catch (Throwable ignored){}
    }
    public void SetLCDImage(Bitmap bimap)
    {
        // Bitmap counterpart of SetLCDText. Only the Sunmi LCD receives it.
        try {
            if(woyouService != null){
                woyouService.sendLCDCommand(1);
                woyouService.sendLCDCommand(2);
                woyouService.sendLCDCommand(4);
                woyouService.sendLCDBitmap(bimap,myLCD);
            }
        }
        catch (Throwable ignored){}
    }
    /*
     * Opens a drawer connected to the receipt printer;
     * @return True if the printer service is available, otherwise false;
     * */
    public boolean OpenDrawer(){
        try{
            if(woyouService != null){
                // true only means the request was handed to the service. The drawer outcome goes
                // to the empty callback, and an exception makes the method fall through to false.
                woyouService.openDrawer(callback);
                return true;
            }
            else {
                return false;
            }
        }
        catch (Throwable e){
        }
        return false;
    }

    /*
     * @param AppID : Application ID;
     * @param HREF : Short code;
     * */
    private void server_register(String AppID,String HREF){
        // Validates this device with the server on an io thread and handles the reply on the main
        // thread. The reply is a SparseArray keyed 0 code, 1 message, 2 _guid, 3 _JSON. Without a
        // current profile, or on an exception, a local reply with an error code and message is
        // built so the same handler decides what to show.
        Observable<SparseArray<String>> call = Observable.fromCallable(() -> {
            SparseArray<String> m = new SparseArray<>();
            try {
                if (GLOBAL_SESSION.CurrentProfile != null){m = GLOBAL_SESSION.connection.ValidateClient(AppID,HREF,GLOBAL_SESSION.CUSTOMER_ID,"", Utils.getMyVersion(context),GLOBAL_SESSION.ACCOUNT_COMPANY,GLOBAL_SESSION.ACCOUNT_BRANCH,GLOBAL_SESSION.CurrentProfile.LocalServer,GLOBAL_SESSION.CurrentProfile.Account); }
                else{ m.put(0, "OOPS"); m.put(1,"Oops, No App Profile Selected!!");m.put(2,""); }
            } catch (Throwable e) { m.put(0,"E-0006");m.put(1,e.getMessage());m.put(2,""); }
            return m;
        });
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SparseArray<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SparseArray<String> m) {
                        // Hides the busy dialog that the Sync Settings button showed, before any
                        // outcome is handled.
                        StatusView(false, "");
                        try {
                            String CODE =Utils.Number_Map_String(m, 0);
                            String MSG=Utils.Number_Map_String(m, 1);
                            String _guid=Utils.Number_Map_String(m, 2);
                            String _JSON=Utils.Number_Map_String(m, 3);
                            // Code 0 saves keys 2 and 3 into settings slots 4 and 5. Codes 707 and
                            // 808 block without clearing settings. Code 707.1, any other code, an
                            // empty code and a failure while handling all block with clearing. For
                            // example, a reply with code 808 shows BlockDialog with isBlockFull
                            // false, so closing it keeps the session.
                            if(!CODE.isEmpty())
                            {
                                if (CODE.equalsIgnoreCase("0")) {
                                    // SUCCESS
                                    GLOBAL_SESSION.myDB.updateSetting(4,_guid);
                                    GLOBAL_SESSION.myDB.updateSetting(5,_JSON);
                                }
                                else if(CODE.equalsIgnoreCase("707")||CODE.equalsIgnoreCase("808")){
                                    // BLOCK without clearing settings
                                    BlockDialog(MSG,AppID,HREF,false);
                                }
                                else if(CODE.equalsIgnoreCase("707.1")){
                                    // BLOCK [Clear all Settings]
                                    BlockDialog(MSG,AppID,HREF,true);

                                }
                                else{
                                    // BLOCK [Clear all Settings]
                                    BlockDialog(MSG,AppID,HREF,true);
                                }
                            }
                            else{
                                // BLOCK SERVER
                                BlockDialog(MSG,AppID,HREF,true);
                            }

                        } catch (Throwable e) {
                            BlockDialog(e.getMessage(),AppID,HREF,true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only if an error escapes the callable's own catch. The message
                        // is shown under the literal code Throwable.
                        FatalError("Throwable", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /*----------------------------------------------------------------------------------------------------------*/
    // Define the callback interface
    public interface DialogListenerCallback {
        /**
         * onClose fires on every dismissal of the dialog that received this callback, whichever
         * button closed it. onError receives failures raised while the dialog is built or, for
         * NewVersionDialog, while a button starts the update.
         */
        void onClose();
        void onError(Throwable e);
    }
    //--------------------------------------------------------------------------------------------------------------
    final ActivityResultLauncher<Intent> mainLaunchActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Reads a result carrying Text, Format, Status and Message or MSG extras; MSG wins when
        // both are present. A non-empty code and format go to the scan listener. Status 0 with a
        // message shows a success dialog, so Status 0 with MSG Saved shows Saved. Missing keys
        // read as empty strings.
        try {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // There are no request codes
                Intent data = result.getData();
                if (data != null) {
                    Bundle bd = data.getExtras();
                    String Scanned_Format = "";
                    String Scanned_Code = "";
                    String Status = "";
                    String Message = "";
                    if (bd != null) {
                        Scanned_Code = bd.containsKey("Text") ? bd.getString("Text") : "";
                        Scanned_Format = bd.containsKey("Format") ? bd.getString("Format") : "";
                        Status = bd.containsKey("Status") ? bd.getString("Status") : "";
                        Message = bd.containsKey("Message") ? bd.getString("Message") : "";
                        Message = bd.containsKey("MSG") ? bd.getString("MSG") : Message;
                    }
                    // requireNonNull throws when a key is present with a null value. That
                    // exception is caught below, and the whole result is then dropped.
                    if(!Objects.requireNonNull(Scanned_Format).isEmpty() && !Objects.requireNonNull(Scanned_Code).isEmpty()){
                        if(this.scanListener != null){ this.scanListener.onScanCompleted(Scanned_Code,Scanned_Format); }
                    }
                    if("0".equalsIgnoreCase(Status)) {
                        if (!Objects.requireNonNull(Message).isEmpty()) {
                            SuccessDialog(Message);
                        }
                    }
                }
            }
        }
        catch (Exception ex){
        }
    });

    //--------------------------------------------------------------------------------------------------------------
    /*
     * Downloads the APK of the given app id and opens it for installation
     */
    private class DownloadApp extends AsyncTask<String, Double, HashMap<String, String>> {
        URL url = null;
        HttpURLConnection urlConnection;
        /**
         * Bytes written so far, held as a double so the percentage division below is not integer
         * division.
         */
        double counter = 0;
        /**
         * This field and the StatusDialog and MessageView fields below hide the activity fields of
         * the same names, so the download dialog is separate from the shared busy dialog.
         */
        protected BoldDialog msgDialog = null;
        final String filePath;
        protected final BoldDialog StatusDialog;
        protected final TextView MessageView;
        protected final ProgressBar progressBar;
        final String AppID;

        /**
         * Builds the progress dialog on the calling thread, which is the click handler's main
         * thread in NewVersionDialog. The target file is the upper-cased app id plus .apk in the
         * public Downloads directory. For example, appID pos gives POS.apk, and the same name
         * appears in the download URL.
         */
        public DownloadApp(String appID){
            StatusDialog = new BoldDialog(contextActivity, Gravity.CENTER);
            StatusDialog.setContentView(R.layout.dialog_loader);
            MessageView = StatusDialog.findViewById(R.id.StatusMessage);
            progressBar = StatusDialog.findViewById(R.id.progressBar);
            ImageButton btnClose = StatusDialog.findViewById(R.id.btnClose);
            // The close button only hides this dialog; the download keeps running.
            btnClose.setOnClickListener(v -> StatusDialog.dismiss());
            this.AppID=appID.toUpperCase();
            filePath=android.os.Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + this.AppID + ".apk";
        }

        @Override
        protected void onPreExecute() {
            // Shows the dialog before the background work starts, with the bar determinate and
            // full until the first progress update. A failure here is rethrown unchecked.
            try {
                StatusDialog.show();
                MessageView.setText("Please wait...");
                progressBar.setIndeterminate(false);
                progressBar.setMax(100);
                progressBar.setProgress(100);
            }
            catch (Exception e){
                throw new RuntimeException(e);
            }
        }

        @Override
        protected void onProgressUpdate(Double... progress) {
            try {
                // progress[0] is the percentage from doInBackground. It is formatted for the text
                // and truncated to an int for the bar, so 37.8 sets the bar to 37.
                MessageView.setText(Html.fromHtml("Downloading..." + "<b>" + Utils.formatDecimal(progress[0])+"%" + "</b>"));
                progressBar.setProgress(progress[0].intValue());
            }
            catch (Exception e){
            }
        }

        @Override
        protected HashMap<String, String> doInBackground(String... params) {
            HashMap<String, String> m = new HashMap<>();
            // Downloads the app's APK into filePath and returns a map with CODE and MSG: 0 when
            // the file exists afterwards, 1 when it does not, and E-0010 with the exception
            // message on any failure.
            try {
                File appDirectory = new File(filePath);

                // remove any previous download
                if (appDirectory.exists()) {
                    // An earlier file is deleted first. A failed delete is only logged, and the
                    // FileOutputStream below truncates the file in either case.
                    if (appDirectory.delete()) {
                        System.out.println("file Deleted :"
                                + appDirectory.getPath());
                    } else {
                        System.out.println("file not Deleted :"
                                + appDirectory.getPath());
                    }
                }
                url = new URL(GLOBAL_SESSION.HTTP_PROTOCOL+GLOBAL_SESSION.CLOUDHOST+"/APK/" + AppID + ".apk");

                urlConnection = (HttpURLConnection) url.openConnection();
                // Asking for the identity encoding stops HttpURLConnection from requesting gzip.
                // getContentLength then counts the same bytes that the loop reads.
                urlConnection.setRequestProperty("Accept-Encoding", "identity");
                urlConnection.setDoOutput(false);
                urlConnection.connect();
                counter = 0;
                double fileLength = urlConnection.getContentLength();
                FileOutputStream outputStream = new FileOutputStream(appDirectory);
                InputStream inputStream = urlConnection.getInputStream();
                // Copies in 1 KB chunks and publishes the running percentage after each one. With
                // a 2,048,000-byte file, the first chunk gives 1024 / 2048000 * 100 = 0.05.
                byte[] buffer = new byte[1024];
                int bufferLength;

                while ((bufferLength = inputStream.read(buffer, 0, buffer.length)) != -1) {
                    outputStream.write(buffer, 0, bufferLength);
                    outputStream.flush();
                    counter += bufferLength;

                    double progress = (counter / fileLength) * 100;
                    try {
                        publishProgress(progress);
                    }
                    catch (Exception ignored){
                    }
                }

                outputStream.close();
                inputStream.close();
                if(!appDirectory.exists()) {
                    m.put("CODE","1");
                    m.put("MSG", "Oops, Failed to download file[Tracker]!!");
                }
                else{
                    m.put("CODE","0");
                    m.put("MSG", "Done!!");
                }

            }
            catch (Exception e){
                e.printStackTrace();
                m.put("CODE","E-0010");
                m.put("MSG", e.getMessage());
            }

            return m;
        }

        @Override
        protected void onPostExecute(HashMap<String, String> m) {
            // The download dialog is dismissed before the outcome is shown. A null map shows a
            // generic failure.
            StatusDialog.dismiss();
            try {
                if(m != null){
                    String CODE =Utils.Map_String(m, "CODE");
                    String MSG=Utils.Map_String(m, "MSG");

                    // Code 0 hands the APK to OpenFile with the apk extension, and an error dialog
                    // naming two possible causes appears if the viewer cannot be launched. Codes 1
                    // and E-0010 show MSG in an error dialog.
                    if(CODE.equalsIgnoreCase("0")){
                        if(!OpenFile(filePath,"apk")){ ErrorDialog("Even Me, I Don't Know!!<br><h3>NOTES::</h3>* Permission to read Uri not granted.<br>* File not found."); }
                    }
                    else {
                        ErrorDialog(MSG);
                    }
                }
                else{
                    ErrorDialog("Failed to download file!!");
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        @Override
        protected void onCancelled() {
            // Cancellation hides the activity's shared busy dialog through the outer StatusView
            // and shows a toast.
            StatusView(false,"");
            Toast.makeText(contextActivity,"Process, Cancelled!!",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Registered in a field initializer because the Activity Result API accepts registration only
     * before the activity is started. The same applies to the other launchers.
     */
    final ActivityResultLauncher<Intent> update_launchActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                try {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String NEW_TYPE = "";
                            String Status = "";
                            String Message = "";
                            boolean NEW_REFRESH = false;
                            Bundle bd = data.getExtras();
                            if (bd != null) {
                                Status = bd.containsKey("Status") ? bd.getString("Status") : "";
                                Message = bd.containsKey("Message") ? bd.getString("Message") : "";
                                Message = bd.containsKey("MSG") ? bd.getString("MSG") : Message;
                                NEW_TYPE = bd.containsKey("TYPE") ? bd.getString("TYPE") : "";
                                NEW_REFRESH = bd.containsKey("REFRESH") && bd.getBoolean("REFRESH");
                            }
                            // Status is matched after lower-casing. 0 shows the message as a
                            // success, 1 shows it as an error, and any other status, including an
                            // empty one, shows nothing. Either dialog needs a non-empty message.
                            switch (Objects.requireNonNull(Status).toLowerCase()) {
                                case "0":
                                    if (!Objects.requireNonNull(Message).isEmpty()) {
                                        SuccessDialog(Message);
                                    }
                                    break;
                                case "1":
                                    if (!Objects.requireNonNull(Message).isEmpty()) {
                                        ErrorDialog(Message);
                                    }
                                    break;
                            }
                        }
                    } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                        Intent data = result.getData();
                        if (data != null) {
                            data.getExtras();
                        }
                    }
                } catch (Exception ex) {
                    // Unlike the scan launchers, this rethrows exceptions unchecked instead of
                    // dropping them.
                    throw new RuntimeException(ex);
                }
            });

    /**
     * @param filePath filePath to be opened
     * @param  extension File Extension . Example ((htm | html | mhtml | xml | txt | pdf | doc | docx | jpg | jpeg | png))
     * @return returns TRUE if the viewer was launched
     */
    public boolean OpenFile(String filePath,String extension)
    {
        // Opens the file in whatever app handles its MIME type, which is looked up from the
        // extension; apk maps to the Android package-archive type. The result returns to
        // update_fileOpenActivity. The method returns true once the launch is issued, and false
        // when building the URI or launching throws.
        try {
            Uri uri;
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            File file =new File(filePath);
            Intent oFile = new Intent(Intent.ACTION_VIEW);
            // From API 24, an app targeting that level gets FileUriExposedException when it passes
            // a file URI to another app. So a FileProvider content URI is used, with read
            // permission granted. Its authority is the package name, so a provider must be
            // registered under that name. Older versions use the plain file URI with
            // FLAG_ACTIVITY_NEW_TASK.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(contextActivity, contextActivity.getPackageName(), file);
                oFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                oFile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                oFile.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                oFile.setDataAndType(uri, mimeType);
            }
            else{
                uri = Uri.fromFile(file);
                oFile.setDataAndType(uri, mimeType);
                oFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            oFile.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            update_fileOpenActivity.launch(oFile);
            return true;
        }
        catch (Throwable e){e.printStackTrace();}
        return false;
    }

    /**
     * Handles the return from the file viewer. On OK it reads Status and Message or MSG, then
     * shows a success dialog for 0 or an error dialog for 1. On cancel it opens a content picker
     * through update_launchActivity, whose result is read the same way.
     */
    final ActivityResultLauncher<Intent> update_fileOpenActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                try {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String NEW_TYPE = "";
                            String Status = "";
                            String Message = "";
                            boolean NEW_REFRESH = false;
                            Bundle bd = data.getExtras();
                            if (bd != null) {
                                Status = bd.containsKey("Status") ? bd.getString("Status") : "";
                                Message = bd.containsKey("Message") ? bd.getString("Message") : "";
                                Message = bd.containsKey("MSG") ? bd.getString("MSG") : Message;
                                NEW_TYPE = bd.containsKey("TYPE") ? bd.getString("TYPE") : "";
                                NEW_REFRESH = bd.containsKey("REFRESH") && bd.getBoolean("REFRESH");
                            }
                            switch (Objects.requireNonNull(Status).toLowerCase()) {
                                case "0":
                                    if (!Objects.requireNonNull(Message).isEmpty()) {

                                        SuccessDialog(Message);
                                    }
                                    break;
                                case "1":
                                    if (!Objects.requireNonNull(Message).isEmpty()) {

                                        ErrorDialog(Message);
                                    }
                                    break;
                            }
                        }
                    } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                        Intent D1 = new Intent(Intent.ACTION_GET_CONTENT);
                        Uri G = Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/");
                        D1.setDataAndType(G, "*/*");
                        update_launchActivity.launch(D1);
                    }
                } catch (Throwable ex) {
                    throw new RuntimeException(ex);
                }
            });

    //--------------------------------------------------------------------------------------------------------------
    public interface ActionListenerCallback {
        /**
         * onActionComplete receives SuperLogin's reply, including the locally built error reply
         * with code at key 0 and message at key 1. onActionError receives sign-in stream errors
         * and a bare Exception when the user closes or cancels.
         */
        void onActionComplete(SparseArray<String> Message);
        void onActionError(Throwable e);
    }
    /**
     * Asks for supervisor credentials in its own dialog, separate from dialogX, and signs in on an
     * io thread with the given profile name and Permission. Enter on the password field and the Ok
     * button run the same sign-in. Any reply goes to onActionComplete and closes the dialog, so
     * the caller must check the code itself.
     */
    public void SuperLogin(final String thisMod, final String AppID, final String SuperProfile, final int Permission, final String Message, ActionListenerCallback callBack) {
        try {
            //...ui
            BoldDialog dialog_user = new BoldDialog(MyAppActivity.this, Gravity.CENTER);
            dialog_user.setContentView(R.layout.dialog_super_login);

            //xml id
            TextView myTitle = dialog_user.findViewById(R.id.title);
            TextView myMessageView = dialog_user.findViewById(R.id.message);
            ImageView myImgMain = dialog_user.findViewById(R.id.imgMain);
            ImageButton btnClose = dialog_user.findViewById(R.id.btnClose);
            Button btnCancel = dialog_user.findViewById(R.id.btnCancel);
            Button btnOk = dialog_user.findViewById(R.id.btnOk);

            TextInputEditText edtUser = dialog_user.findViewById(R.id.edtUser);
            TextInputEditText edtPassword = dialog_user.findViewById(R.id.edtPassword);

            btnClose.setOnClickListener(v -> {
                callBack.onActionError(new Exception());
                dialog_user.dismiss();
            });

            // The image URL combines the upper-cased thisMod with the session's customer, company
            // and branch, plus the current profile's primary database settings as query
            // parameters. A null CurrentProfile or connection throws here, so the dialog never
            // appears and the error is only printed.
            String URL = GLOBAL_SESSION.connection.ServerURL+"IMAGE" + "/" + thisMod.toUpperCase() +"/" + GLOBAL_SESSION.CUSTOMER_ID +"/"+ GLOBAL_SESSION.ACCOUNT_COMPANY +"/"+ GLOBAL_SESSION.ACCOUNT_BRANCH +"/IMAGESMALL?h=300";

            URL += "&db_host=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_HOST+
                    "&db_port=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PORT+
                    "&db_name=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_NAME+
                    "&db_user=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_USER+
                    "&db_pwd=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PWD;

            // Glide loads the image asynchronously into the header view and ties the request to
            // this activity's lifecycle.
            Glide.with(MyAppActivity.this).load(URL).into(myImgMain);

            edtPassword.setOnKeyListener((v, keyCode, event) -> {
                // Only the ACTION_DOWN of Enter starts the sign-in and consumes the key. Every
                // other key returns false, so typing works normally.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // The fields are read on the main thread inside the posted task, so the io
                        // thread receives plain strings rather than views.
                        String thisUserName = Objects.requireNonNull(edtUser.getText()).toString();
                        String thisPassword = Objects.requireNonNull(edtPassword.getText()).toString();
                        try {
                            StatusView(true,"Please Wait..");
                            Observable<SparseArray<String>> call = Observable.fromCallable(() -> {
                                SparseArray<String> m = new SparseArray<>();
                                try {
                                    // An exception during sign-in becomes a local reply with code
                                    // E-0006 and the exception message, delivered through onNext
                                    // just like a server answer.
                                    m = GLOBAL_SESSION.connection.SuperUserSignIn(GLOBAL_SESSION.CurrentProfile,AppID,Utils.getMyVersion(context),thisUserName,thisPassword,SuperProfile,Permission);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    m.put(0,"E-0006");
                                    m.put(1,e.getMessage());
                                }
                                return m;
                            });
                            call.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<SparseArray<String>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(SparseArray<String> m) {
                                            StatusView(false,"");

                                            // The dialog closes after any reply, including E-0006,
                                            // while onError leaves it open so the user can try
                                            // again.
                                            callBack.onActionComplete(m);

                                            dialog_user.dismiss();

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            StatusView(false,"");
                                            callBack.onActionError(e);
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                        catch (Exception e){callBack.onActionError(e);}
                    });
                    return true;
                }
                return false;
            });

            btnCancel.setOnClickListener(v -> {
                callBack.onActionError(new Exception());
                dialog_user.dismiss();
            });

            // Same sign-in as the Enter key path, posted to the main looper from the click.
            btnOk.setOnClickListener(v -> new Handler(Looper.getMainLooper()).post(() -> {
                String thisUserName = Objects.requireNonNull(edtUser.getText()).toString();
                String thisPassword = Objects.requireNonNull(edtPassword.getText()).toString();
                try {
                    StatusView(true,"Please Wait..");
                    Observable<SparseArray<String>> call = Observable.fromCallable(() -> {
                        SparseArray<String> m = new SparseArray<>();
                        try {
                            m = GLOBAL_SESSION.connection.SuperUserSignIn(GLOBAL_SESSION.CurrentProfile,AppID,Utils.getMyVersion(context),thisUserName,thisPassword,SuperProfile,Permission);
                        } catch (Exception e) {
                            e.printStackTrace();
                            m.put(0,"E-0006");
                            m.put(1,e.getMessage());
                        }
                        return m;
                    });
                    call.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<SparseArray<String>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(SparseArray<String> m) {
                                    StatusView(false,"");

                                    callBack.onActionComplete(m);

                                    dialog_user.dismiss();

                                }

                                @Override
                                public void onError(Throwable e) {
                                    StatusView(false,"");
                                    callBack.onActionError(e);

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
                catch (Exception e){callBack.onActionError(e);}
            }));

            myMessageView.setText(Html.fromHtml("Supervisor Login:<br/>"+Message));
            myTitle.setText(Html.fromHtml(MyAppActivity.this.getResources().getString(R.string.app_name)));

            if (!MyAppActivity.this.isFinishing()) {
                dialog_user.show();
            }

        }
        catch (Throwable e){
            e.printStackTrace();
        }
    }
    //--------------------------------------------------------------------------------------------------------------------
    private ScanListener scanListener;
    public interface ScanListener {
        /**
         * Receives the code and format name from ScannerLauncher, barcodeLauncher and
         * mainLaunchActivity.
         */
        void onScanCompleted(String Ref, String Format);
    }
    /**
     * Only one listener is kept. A new call replaces the previous one, and null stops delivery.
     */
    public void setOnScanListner(ScanListener scanListner){
        scanListener = scanListner;
    }

    /**
     * Handles results from ScannerActivity and MLKITScannerActivity. A non-empty SCAN_CODE reaches
     * the listener even when SCAN_FORMAT is missing and therefore empty. Exceptions are dropped.
     */
    final ActivityResultLauncher<Intent> ScannerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                try {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String Scanned_Format = "";
                            String Scanned_Code = "";
                            long Scanned_Time = 0;
                            Bundle bd = data.getExtras();
                            if (bd != null) {
                                Scanned_Code = bd.containsKey("SCAN_CODE") ? bd.getString("SCAN_CODE") : "";
                                Scanned_Format = bd.containsKey("SCAN_FORMAT") ? bd.getString("SCAN_FORMAT") : "";
                                Scanned_Time = bd.containsKey("SCAN_TIME") ? bd.getLong("SCAN_TIME") : 0;
                            }
                            if(!Objects.requireNonNull(Scanned_Code).isEmpty()){
                                if(scanListener != null){ scanListener.onScanCompleted(Scanned_Code,Scanned_Format); }
                            }
                        }
                    }
                }
                catch (Exception ex){
                }
            });

    // Embedded ZXing scanner result
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                // A null content means the scanner closed without a result. This is reported only
                // by a toast, and the listener is not called.
                if (result.getContents() == null) {
                    Toast.makeText(contextActivity, "Scanner Cancelled", Toast.LENGTH_LONG).show();
                } else {
                    if (scanListener != null) {
                        scanListener.onScanCompleted(result.getContents(), result.getFormatName());
                    }
                }
            });
    //--------------------------------------------------------------------------------------------------------------------
    public void publishStatus(String message){
        // Updates the busy text from any thread by posting to the main looper. A call made when no
        // dialog exists only builds it and sets the text. A later call shows it if it is hidden,
        // so publishStatus("A") builds the dialog silently and publishStatus("B") then shows B.
        // Unlike StatusView, this never hides the dialog.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (contextActivity != null) { if (StatusDialog == null) { try {
                    StatusDialog = new BoldDialog(context, Gravity.CENTER);
                    StatusDialog.setContentView(R.layout.dialog_loader);
                    MessageView = StatusDialog.findViewById(R.id.StatusMessage);

                    ImageButton btnClose = StatusDialog.findViewById(R.id.btnClose);
                    btnClose.setOnClickListener(v -> StatusView(false,""));

                    StatusDialog.setOnDismissListener(dialog -> {
                        try {
                            GLOBAL_SESSION.myDB.close();
                        } catch (Exception ignored){}
                    });
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
                } else if (!StatusDialog.isShowing()) {
                    StatusDialog.show();
                } }

                // The code is already on the main thread here, so runOnUiThread runs the update at
                // once.
                runOnUiThread(() -> MessageView.setText(Html.fromHtml(message)));
            }
            catch (Exception e){
                e.printStackTrace();
            }
        });
    }
}
