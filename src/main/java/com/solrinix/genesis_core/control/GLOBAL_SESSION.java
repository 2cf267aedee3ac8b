/*
 * Keeps the app's process-wide session state in static fields, along with the routines that fill
 * and read that state. ini opens the local LiteDB and loads the numbered device settings into
 * SETTINGS. It copies those entries into the connection, printer, scanner and card-terminal
 * fields, then creates the ServerConnection that later calls use. LoadLocalParameters fills the
 * parameter and access tables, which CheckTillSecurity and the CheckUserAccess variants read to
 * return a code at key 0 and a message at key 1. LoadStockPrice builds the PRICEGRID for one
 * trolley item from server, local stock and promotion data. The methods that read myDB, connection
 * or CurrentContext depend on ini having run first.
 */
package com.solrinix.genesis_core.control;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.speech.tts.TextToSpeech;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solrinix.genesis_core.R;
import com.solrinix.genesis_core.model.AppProfile;
import com.solrinix.genesis_core.model.DEBMaster;
import com.solrinix.genesis_core.model.MaxCustGrid;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.model.POSTillMaster;
import com.solrinix.genesis_core.model.PROMO_CONTRACT_SUPPLIER;
import com.solrinix.genesis_core.model.PriceGrid;
import com.solrinix.genesis_core.model.PromoFreeGrid;
import com.solrinix.genesis_core.model.STKCprDet;
import com.solrinix.genesis_core.model.STKLIVE;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.model.TrolleyItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Every field and method is static, so all callers in the process share one copy of this state and
 * there is no instance to create or reset.
 */
public class GLOBAL_SESSION {
    /**
     * Shared formatters with four patterns: slash-separated year/month/day, a four-digit year,
     * six-digit year-and-month with no separator, and 24-hour time with seconds.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    public static final SimpleDateFormat APFormat = new SimpleDateFormat("yyyyMM");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Device settings keyed by setting number. ini loads them from LiteDB, and ChangeDBSettings
     * and LoadLocalParameters reload them. Utils.Number_Map_String reads single entries by key.
     */
    public static SparseArray<String> SETTINGS = new SparseArray<>();
    /**
     * Set by ini and used later for the SharedPreferences cleared in SignOut, the reachability
     * probe in LoadLocalParameters and the speech engine in IniVoice.
     */
    public static Context CurrentContext;
    /**
     * Stays null until ini runs, so any method that reads settings, parameters, stock or
     * promotions needs ini to have completed first.
     */
    public static LiteDB myDB = null;
    /**
     * Filled in ini from Utils.getMAC_Address for the current context.
     */
    public static String DEVICEID = "";
    /**
     * Written only by GetLocation, and only when the tracker reports it can get a location; until
     * then both stay 0.
     */
    public static double LONGITUDE = 0, LATITUDE = 0;
    /**
     * The first four come from settings 1 to 4 in ini. ACCOUNT_COMPANY and ACCOUNT_BRANCH scope
     * every local parameter lookup and the stock master lookup. APP_VERSION is the installed
     * version that CheckUpdate compares against the server's.
     */
    public static String CUSTOMER_ID = "", DEBTOR_ACCOUNT = "", ACCOUNT_COMPANY = "", ACCOUNT_BRANCH = "", APP_VERSION = "";
    /**
     * Address labels come from settings 11 to 14. LoadLocalParameters reads them again, and an
     * empty first label there forces a parameter load from the server.
     */
    public static String ADDRESS1_LABEL = "";
    public static String ADDRESS2_LABEL = "";
    public static String ADDRESS3_LABEL = "";
    public static String ADDRESS4_LABEL = "";
    /**
     * These grids are final, so the list objects never change and only their contents do.
     * LoadStockPrice clears PRICEGRID and refills it for one item each time it runs.
     */
    public static final List<PriceGrid> PRICEGRID = new ArrayList<>();
    public static final List<MaxCustGrid> MAXCUSTGRID = new ArrayList<>();
    public static final List<PromoFreeGrid> PROMOFREEGRID = new ArrayList<>();
    /**
     * Created at the end of the inner block of ini. LoadLocalParameters may rewrite its ServerURL
     * and ServerHost while probing for a reachable protocol.
     */
    public static ServerConnection connection;
    /**
     * The app profile chosen in ini. ChangeDBSettings edits its database fields in place and
     * writes it back, and LoadLocalParameters reads its ServerType and LocalServer.
     */
    public static AppProfile CurrentProfile;
    /**
     * Includes the "://" separator because LoadLocalParameters prefixes it directly to a host name
     * to build the server URL.
     */
    public static String HTTP_PROTOCOL="https://";

    public static TextToSpeech myVoice;
    public static final boolean SPEECH = false;
    /**
     * Replaced from setting 7 in ini when that entry is non-empty. LoadLocalParameters uses it as
     * the host whenever the profile is absent or not of type LOCAL.
     */
    public static String CLOUDHOST = "cloud-host.example";
    /**
     * Created lazily by GetLocation from the first activity that calls it with location permission
     * granted, and reused after that.
     */
    public static GPSTracker gpsTracker;
    public static MzansiUtility mzansi;
    /**
     * Printer fields come from settings 20 to 35 in ini. Only the device type has a fallback
     * value; the others take whatever is stored, including an empty string.
     */
    public static String PRINTER_DEVICE="NET";
    public static String PRINTER_IP="";
    public static String PRINTER_PORT="";
    public static String PRINTER_MACID="";
    public static String PRINTER_PRODUCTID="";
    public static String PRINTER_VENDORID="";
    public static String PRINTER_CPCL_USB_PRODUCTID="";
    public static String PRINTER_CPCL_USB_VENDORID="";
    public static String PRINTER_CPCL_WIFI_ADDRESS="";
    public static String PRINTER_CPCL_BT_ADDRESS="";
    public static String PRINTER_CPCL_PAPER_TYPE="";
    public static String PRINTER_CPCL_PAPER_SIZE="";
    /**
     * Settings 26 and 27 replace these in ini. An empty character falls back to "-" and a count
     * that converts to 0 falls back to 42.
     */
    public static String SLIP_LINE_CHAR="-";
    public static int SLIP_LINE_CHAR_TOTALS=41;
    public static boolean WIZZIT_ACTIVE=false;
    public static boolean ASK_TO_CUT_SLIP=false;
    public static boolean ALLOW_PAGINATION=true;

    /**
     * Scanner options come from settings 50 to 55 in ini. The on/off flags compare against "Y"
     * ignoring case, so an empty entry turns each of them off even where the declared default is
     * true.
     */
    public static long SCANNER_AUTOFOCUSDELAY=2000;
    public static boolean SCANNER_OrientationLocked=true;
    public static boolean SCANNER_SoundEffect=true;
    public static boolean SCANNER_FLASH=false;
    public static String SCANNER_PROMPT="Scan a Barcode/QRCode";
    public static String SCANNER_TYPE="";
    /**
     * Card-terminal options come from settings 60 and 61 in ini.
     */
    public static String CARD_TERMINAL_ID="";
    public static boolean CARD_TERMINAL_LIVE=true;
    public static final String IMAGE_CODE="IMAGESMALL";

    /**
     * Order matters here: the context and database must exist before getSettings, and the settings
     * must be loaded before any field can be mapped from them. If opening LiteDB or reading
     * settings throws, the outer catch only prints the trace, so SETTINGS, CurrentProfile and
     * connection keep their earlier values.
     */
    public static void ini(Context context, String AppTyp) {
        try {
            CurrentContext=context;
            myDB= new LiteDB(context);
            // Replaces the whole SETTINGS array with a fresh one from the database, rather than
            // merging into the old one.
            SETTINGS = myDB.getSettings();
            DEVICEID = Utils.getMAC_Address(context);
            APP_VERSION= Utils.getMyVersion(CurrentContext);
            mzansi=new MzansiUtility();
            // The inner try also holds the creation of connection. If mapping any setting throws,
            // connection is not created in this call.
            try {
                // With no stored settings, every mapped field keeps its declared default and
                // SCANNER_TYPE stays empty. The ServerConnection is still created below.
                if (SETTINGS.size() > 0) {
                    CUSTOMER_ID = Utils.Number_Map_String(SETTINGS, 1);
                    ACCOUNT_COMPANY = Utils.Number_Map_String(SETTINGS, 2);
                    ACCOUNT_BRANCH = Utils.Number_Map_String(SETTINGS, 3);
                    DEBTOR_ACCOUNT = Utils.Number_Map_String(SETTINGS, 4);

                    // Looks first for a profile matching the app type and all four account keys.
                    // If none matches, it falls back to the first profile of that app type. If
                    // there are none, CurrentProfile is left null.
                    CurrentProfile = myDB.getAppProfile(AppTyp, CUSTOMER_ID, DEBTOR_ACCOUNT, ACCOUNT_COMPANY, ACCOUNT_BRANCH);
                    if (CurrentProfile == null) {
                        if (myDB.getAppProfiles(AppTyp).size() != 0) {
                            CurrentProfile = myDB.getAppProfiles(AppTyp).get(0);
                        }
                    }
                    HTTP_PROTOCOL= Utils.Number_Map_String(SETTINGS, 5);
                    if(HTTP_PROTOCOL.isEmpty()){
                        HTTP_PROTOCOL= "https://";
                    }
                    // Setting 7 overrides the cloud host; an empty entry restores the built-in
                    // host.
                    if(!Utils.Number_Map_String(SETTINGS, 7).isEmpty())
                        CLOUDHOST = Utils.Number_Map_String(SETTINGS, 7);
                    else
                        CLOUDHOST = "cloud-host.example";
                    ADDRESS1_LABEL = Utils.Number_Map_String(SETTINGS, 11);
                    ADDRESS2_LABEL = Utils.Number_Map_String(SETTINGS, 12);
                    ADDRESS3_LABEL = Utils.Number_Map_String(SETTINGS, 13);
                    ADDRESS4_LABEL = Utils.Number_Map_String(SETTINGS, 14);

                    // Setting 20 selects the printer device type; an empty entry falls back to
                    // "NET".
                    PRINTER_DEVICE=Utils.Number_Map_String(SETTINGS, 20);
                    if(PRINTER_DEVICE.isEmpty()){
                        PRINTER_DEVICE="NET";
                    }
                    PRINTER_IP=Utils.Number_Map_String(SETTINGS, 21);
                    PRINTER_PORT=Utils.Number_Map_String(SETTINGS, 22);
                    PRINTER_MACID=Utils.Number_Map_String(SETTINGS, 23);
                    PRINTER_PRODUCTID=Utils.Number_Map_String(SETTINGS, 24);
                    PRINTER_VENDORID=Utils.Number_Map_String(SETTINGS, 25);
                    SLIP_LINE_CHAR=Utils.Number_Map_String(SETTINGS, 26);
                    if(SLIP_LINE_CHAR.isEmpty()){
                        SLIP_LINE_CHAR="-";
                    }
                    SLIP_LINE_CHAR_TOTALS= Utils.String2Int(Utils.Number_Map_String(SETTINGS, 27));
                    if(SLIP_LINE_CHAR_TOTALS==0){
                        SLIP_LINE_CHAR_TOTALS=42;
                    }
                    // These two flags require exactly "Y", case-sensitive, unlike the scanner
                    // flags below. An empty or lower-case entry sets ALLOW_PAGINATION to false
                    // even though it is declared true.
                    ASK_TO_CUT_SLIP= Utils.Number_Map_String(SETTINGS, 28).equals("Y");
                    ALLOW_PAGINATION= Utils.Number_Map_String(SETTINGS, 29).equals("Y");
                    PRINTER_CPCL_USB_PRODUCTID=Utils.Number_Map_String(SETTINGS, 30);
                    PRINTER_CPCL_USB_VENDORID=Utils.Number_Map_String(SETTINGS, 31);
                    PRINTER_CPCL_WIFI_ADDRESS=Utils.Number_Map_String(SETTINGS, 32);
                    PRINTER_CPCL_BT_ADDRESS=Utils.Number_Map_String(SETTINGS, 33);
                    PRINTER_CPCL_PAPER_SIZE=Utils.Number_Map_String(SETTINGS, 34);
                    PRINTER_CPCL_PAPER_TYPE=Utils.Number_Map_String(SETTINGS, 35);

                    // Setting 50 chooses the scanner type, with "MLKIT" used when it is empty.
                    SCANNER_TYPE=Utils.Number_Map_String(SETTINGS, 50);
                    if(SCANNER_TYPE.isEmpty()){
                        SCANNER_TYPE="MLKIT";
                    }
                    SCANNER_FLASH=Utils.Number_Map_String(SETTINGS, 51).equalsIgnoreCase("Y");
                    SCANNER_SoundEffect=Utils.Number_Map_String(SETTINGS, 52).equalsIgnoreCase("Y");
                    SCANNER_OrientationLocked=Utils.Number_Map_String(SETTINGS, 53).equalsIgnoreCase("Y");
                    SCANNER_PROMPT=Utils.Number_Map_String(SETTINGS, 54);
                    if(SCANNER_PROMPT.isEmpty()){
                        SCANNER_PROMPT="Scan a Barcode/QRCode";
                    }
                    // A stored delay that converts to zero or a negative number is replaced by
                    // 2000.
                    SCANNER_AUTOFOCUSDELAY= Utils.String2Long(Utils.Number_Map_String(SETTINGS, 55));
                    if(SCANNER_AUTOFOCUSDELAY<=0){
                        SCANNER_AUTOFOCUSDELAY=2000;
                    }

                    // Setting 60 behaves as three states. "Y" in any case means live, an empty
                    // entry also means live through the override below, and any other text, such
                    // as "N", means not live.
                    CARD_TERMINAL_LIVE=Utils.Number_Map_String(SETTINGS, 60).equalsIgnoreCase("Y");
                    if(Utils.Number_Map_String(SETTINGS, 60).isEmpty()){
                        CARD_TERMINAL_LIVE=true;
                    }
                    CARD_TERMINAL_ID=Utils.Number_Map_String(SETTINGS, 61);
                }
                // Built after the settings are mapped, so the connection is created with
                // HTTP_PROTOCOL and CLOUDHOST already set.
                connection = new ServerConnection();
            }catch (Exception ee){
                ee.printStackTrace();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Swaps the primary and secondary database connections of CurrentProfile, saves the profile,
     * and reloads SETTINGS. If CurrentProfile is null, the resulting exception is caught and only
     * printed.
     */
    public static void ChangeDBSettings(){
        try {
           // The primary values are copied into locals first because the profile fields are
           // overwritten in place. Without the copies, the secondary slots would receive the
           // already-replaced values.
           String primary_db_host= CurrentProfile.Primary_DB_HOST;
            String primary_db_port= CurrentProfile.Primary_DB_PORT;
            String primary_db_name= CurrentProfile.Primary_DB_NAME;
           String primary_db_user= CurrentProfile.Primary_DB_USER;
           String primary_db_pwd= CurrentProfile.Primary_DB_PWD;
            String secondary_db_host= CurrentProfile.Secondary_DB_HOST;
           String secondary_db_port= CurrentProfile.Secondary_DB_PORT;
            String secondary_db_name= CurrentProfile.Secondary_DB_NAME;
            String secondary_db_user= CurrentProfile.Secondary_DB_USER;
            String secondary_db_pwd= CurrentProfile.Secondary_DB_PWD;
            // When a secondary host exists, the five fields are exchanged as a group. Calling this
            // twice returns the profile to its starting state.
            if(!secondary_db_host.isEmpty()) {
                CurrentProfile.Primary_DB_HOST=secondary_db_host;
                CurrentProfile.Primary_DB_PORT= secondary_db_port;
                CurrentProfile.Primary_DB_NAME=secondary_db_name;
                CurrentProfile.Primary_DB_USER=secondary_db_user;
                CurrentProfile.Primary_DB_PWD= secondary_db_pwd;

                CurrentProfile.Secondary_DB_HOST=primary_db_host;
                CurrentProfile.Secondary_DB_PORT= primary_db_port;
                CurrentProfile.Secondary_DB_NAME=primary_db_name;
                CurrentProfile.Secondary_DB_USER=primary_db_user;
                CurrentProfile.Secondary_DB_PWD= primary_db_pwd;
            }else{
                // With no secondary host, the primary is kept and also copied into the secondary
                // slots, so a later call finds a secondary host and swaps identical values. If
                // both hosts are empty, nothing changes, but the profile is still saved.
                if(!primary_db_host.isEmpty()) {
                    CurrentProfile.Primary_DB_HOST=primary_db_host;
                    CurrentProfile.Primary_DB_PORT= primary_db_port;
                    CurrentProfile.Primary_DB_NAME=primary_db_name;
                    CurrentProfile.Primary_DB_USER=primary_db_user;
                    CurrentProfile.Primary_DB_PWD= primary_db_pwd;

                    CurrentProfile.Secondary_DB_HOST=primary_db_host;
                    CurrentProfile.Secondary_DB_PORT= primary_db_port;
                    CurrentProfile.Secondary_DB_NAME=primary_db_name;
                    CurrentProfile.Secondary_DB_USER=primary_db_user;
                    CurrentProfile.Secondary_DB_PWD= primary_db_pwd;
                }
            }
            // Persists the changed profile before rereading settings, so the reload reflects the
            // updated database.
            myDB.updateAppProfile(CurrentProfile);
            SETTINGS = myDB.getSettings();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Resets the signed-in user, till, account and current document entries in the app's private
     * preferences file. The file is named by the app_name string resource.
     */
    public static void SignOut(String session){
        try {
            SharedPreferences sharedPref = CurrentContext.getSharedPreferences(CurrentContext.getString(R.string.app_name), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("ACCOUNT", "");
            editor.putString("USERCODE", "");
            editor.putString("USERNAME", "");
            editor.putString("USERGROUP", "");
            editor.putString("USERSUPER", "");
            editor.putString("TILLNO", "");
            editor.putString("TILLMAC", "");
            editor.putString("TILLPORTNO", "");
            editor.putString("TILLATTACHSCALE", "");
            editor.putString("DEFACCOUNT", "");
            editor.putString("SALESREP", "");
            editor.putString("ACCOUNT_PRICECODE", "");
            editor.putString("PRICECODE", "");
            editor.putString("CO", "");
            editor.putString("BRANCH", "");
            editor.putString("DEFSALESREP", "");
            editor.putString("DEFWH", "");
            editor.putString("CURRENT_COUNTERNAME", "");
            editor.putString("CURRENT_BATCHNO", "");
            editor.putString("CURRENT_LOCALNO", "");
            editor.putString("CURRENT_PICKER", "");
            editor.putString("CURRENT_TXTP", "");
            editor.putString("CURRENT_DOCNO", "");
            // This key is reset to "A" rather than emptied, unlike the string keys around it.
            editor.putString("CURRENT_EXTRACT_SELECTION", "A");

            // The numeric keys are reset with their typed put methods, and code that reads them
            // with the matching getInt or getFloat gets 0 back.
            editor.putInt("CURRENT_COUNTER_ID",  0);

            editor.putString("ORDER_NO", "");
            editor.putString("ACCOUNT_NO", "");
            editor.putString("GRV_NO", "");
            editor.putString("DOC_NO", "");
            editor.putString("DOC_REF", "");
            editor.putString("DOC_FREE", "");
            editor.putString("DOC_TYPE", "");
            editor.putString("DOC_WH", "");

            editor.putFloat("DOC_TOTAL_EXCL", 0);
            editor.putFloat("DOC_TOTAL_INCL",0);
            editor.putFloat("DOC_TAX", 0);

            editor.putString("DOC_DATE", "");
            editor.putString("DRIVER", "");
            editor.putString("TRUCK", "");
            editor.putString("PROCESS_TYPE", "");
            // apply commits the edits to memory at once and writes them to disk in the background,
            // so this call does not block.
            editor.apply();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Shows a status view, asks the server for the latest version on a background thread, and
     * reports the result through dialogs on the main thread.
     */
    public static void CheckUpdate(MyAppActivity myAppActivity,String APPID,String APPSERVER){
       try {
           myAppActivity.StatusView(true, "Checking For Update");
           // fromCallable defers CheckVersion until subscription. subscribeOn moves the network
           // call to the IO scheduler, and observeOn moves the callbacks back to the main thread
           // so they can touch the activity's views.
           Observable.fromCallable(() -> GLOBAL_SESSION.connection.CheckVersion(APPID,APPSERVER))
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Observer<SparseArray<String>>() {
                       @Override
                       public void onSubscribe(Disposable d) {

                       }

                       @Override
                       public void onNext(SparseArray<String> response) {
                           // The status view is hidden as soon as a response arrives and before it
                           // is parsed, so a parse error still clears it.
                           myAppActivity.StatusView(false, "");
                           try {
                               // The server reply carries the version string at key 2 and the
                               // download URL at key 3.
                               String App_Version = Utils.Number_Map_String(response, 2);
                               String App_URL=Utils.Number_Map_String(response, 3);
                               // Both versions are compared as integers after the dots are
                               // stripped. For example, a server "2.1.5" becomes 215 and an
                               // installed "2.1.4" becomes 214, so 215 > 214 and the update dialog
                               // is shown.
                               if (Utils.String2Int(App_Version.replaceAll("\\.", "")) > Utils.String2Int(APP_VERSION.replaceAll("\\.", ""))) {
                                   String message="New Version Is Available <b>"+App_Version+"</b>.<br/>Please Choose Update Method.<br/><br/><b>NOTE: Google Is Recommended!</b>";
                                   // The dialog receives the download URL and app id so it can
                                   // offer update methods. Only an error from the dialog is
                                   // surfaced, as an error dialog.
                                   myAppActivity.NewVersionDialog(message,App_URL,APPID, new MyAppActivity.DialogListenerCallback() {
                                       @Override
                                       public void onClose() {

                                       }

                                       @Override
                                       public void onError(Throwable t) {
                                           myAppActivity.ErrorDialog(t.getMessage());
                                       }
                                   });
                               } else {
                                   // Any server version that is not greater, including an equal
                                   // one, is reported as up to date.
                                   myAppActivity.SuccessDialog("You Are Up To Date!<br/><h3>"+App_Version+"</h3>");
                               }
                           }catch (Exception e){
                               myAppActivity.ErrorDialog(e.getMessage());
                           }
                       }

                       // A failure in CheckVersion reaches this callback on the main thread, and
                       // its message is shown in an error dialog.
                       @Override
                       public void onError(Throwable t) {
                           myAppActivity.ErrorDialog(t.getMessage());
                       }

                       @Override
                       public void onComplete() {

                       }
                   });
       }catch (Exception e){
           myAppActivity.ErrorDialog(e.getMessage());
       }
    }
    /**
     * Reads the device location into LATITUDE and LONGITUDE, first requesting fine-location
     * permission if it has not been granted.
     */
    public static void GetLocation(Activity activity){
        try {
            // Without permission, this call only asks for it and returns without a position. The
            // result comes back to the activity under request code 101, and a later call reads the
            // location once permission is granted.
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // request permission
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 101);
            } else {
                // The tracker is created once and bound to the first activity that reaches this
                // point; later calls reuse it.
                if (gpsTracker == null) {
                    gpsTracker = new GPSTracker(activity);
                }
                // If the tracker cannot get a location, the previous coordinates are left
                // unchanged, which means 0 and 0 before any successful read.
                if (gpsTracker.canGetLocation()) {
                    LATITUDE = gpsTracker.getLatitude();
                    LONGITUDE = gpsTracker.getLongitude();
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Parameter and access tables keyed by parameter or access number. LoadLocalParameters fills
     * them from LiteDB for the current company and branch, and CheckTillSecurity, CheckUserAccess
     * and LoadStockPrice read them.
     */
    public static SparseArray<String> SYS_Param = new SparseArray<>();
    public static SparseArray<String> CO_Param = new SparseArray<>();
    public static SparseArray<String> BR_Param = new SparseArray<>();
    public static SparseArray<String> MOD_Param = new SparseArray<>();
    public static SparseArray<String> USER_Param = new SparseArray<>();
    public static SparseArray<String> VIP_Param = new SparseArray<>();
    public static SparseArray<String> USER_TIL_Param = new SparseArray<>();
    public static SparseArray<String> MOD_Access = new SparseArray<>();
    public static SparseArray<String> TIL_Access = new SparseArray<>();
    public static SparseArray<String> DEB_Param = new SparseArray<>();

    /**
     * Final tables with fixed references whose contents can still change. The
     * CheckUserAccess_Super variants read MOD_Access_Super and TIL_Access_Super in place of the
     * normal access tables.
     */
    public static final SparseArray<String> CO_Param_Super = new SparseArray<>();
    public static final SparseArray<String> BR_Param_Super = new SparseArray<>();
    public static final SparseArray<String> MOD_Param_Super = new SparseArray<>();
    public static final SparseArray<String> USER_Param_Super = new SparseArray<>();
    public static final SparseArray<String> VIP_Param_Super = new SparseArray<>();
    public static final SparseArray<String> USER_TIL_Param_Super = new SparseArray<>();
    public static final SparseArray<String> MOD_Access_Super = new SparseArray<>();
    public static final SparseArray<String> TIL_Access_Super = new SparseArray<>();
    public static final SparseArray<String> DEB_Param_Super = new SparseArray<>();

    /**
     * Loads every parameter and access group from the local database. If the company or branch
     * parameters, or the first address label, are missing, it finds a reachable server protocol
     * and loads parameters from the server. It returns the server's response, or a code "0"
     * response with "Done" when the local data was enough.
     */
    public static SparseArray<String> LoadLocalParameters(MyAppActivity myAppActivity,String APPTYPE, String account, String user, String mac) {
        SparseArray<String> response = new SparseArray<>();
        // Each group is selected by its type code together with ACCOUNT_COMPANY and
        // ACCOUNT_BRANCH, so ini must already have mapped those two fields.
        SYS_Param = myDB.getSysParameters("SYS", ACCOUNT_COMPANY, ACCOUNT_BRANCH);
        CO_Param = myDB.getSysParameters("CO", ACCOUNT_COMPANY, ACCOUNT_BRANCH);
        BR_Param = myDB.getSysParameters("BR", ACCOUNT_COMPANY, ACCOUNT_BRANCH);
        MOD_Param = myDB.getSysParameters("MOD", ACCOUNT_COMPANY, ACCOUNT_BRANCH);
        USER_Param = myDB.getSysParameters("USER", ACCOUNT_COMPANY, ACCOUNT_BRANCH);
        USER_TIL_Param = myDB.getSysParameters("USER_TIL", ACCOUNT_COMPANY, ACCOUNT_BRANCH);
        MOD_Access = myDB.getSysAccesses("MOD", ACCOUNT_COMPANY, ACCOUNT_BRANCH);
        TIL_Access = myDB.getSysAccesses("TIL", ACCOUNT_COMPANY, ACCOUNT_BRANCH);
        DEB_Param = myDB.getSysParameters("DEB", ACCOUNT_COMPANY, ACCOUNT_BRANCH);
        VIP_Param = myDB.getSysParameters("VIP", ACCOUNT_COMPANY, ACCOUNT_BRANCH);

        // The labels are refreshed from SETTINGS here because an empty first label is one of the
        // triggers for the server load below.
        ADDRESS1_LABEL = Utils.Number_Map_String(SETTINGS, 11);
        ADDRESS2_LABEL = Utils.Number_Map_String(SETTINGS, 12);
        ADDRESS3_LABEL = Utils.Number_Map_String(SETTINGS, 13);
        ADDRESS4_LABEL = Utils.Number_Map_String(SETTINGS, 14);
        // Any one of the three conditions starts a server load, even when the other tables are
        // already filled.
        if (CO_Param.size() == 0 || BR_Param.size() == 0 || ADDRESS1_LABEL.isEmpty()) {
            boolean success=false;
            int trycount=0;
            // switch protocol and retry once if the server cannot be reached
            do {
                trycount+=1;
                success = Utils.isURLReachable(CurrentContext, connection.ServerURL);
                if (!success) {
                    // Each flip is saved to setting 5 as well as to the field, so the next start
                    // of the app uses the protocol chosen here.
                    if (HTTP_PROTOCOL.equalsIgnoreCase("http://")) {
                        myDB.updateSetting(5, "https://");
                        HTTP_PROTOCOL = "https://";
                    } else {
                        myDB.updateSetting(5, "http://");
                        HTTP_PROTOCOL = "http://";
                    }
                    // A profile of type LOCAL points the URL at its local server. A missing
                    // profile or any other type uses CLOUDHOST, and the host field is kept in step
                    // with the URL.
                    if(CurrentProfile !=null &&CurrentProfile.ServerType.equalsIgnoreCase("LOCAL")) {
                        connection.ServerURL = HTTP_PROTOCOL + CurrentProfile.LocalServer + "/";
                        connection.ServerHost=CurrentProfile.LocalServer;
                    }else{
                        connection.ServerURL = HTTP_PROTOCOL + CLOUDHOST + "/";
                        connection.ServerHost=CLOUDHOST;
                    }
                }
            }while (trycount<2&&!success);

            // Runs whether or not a probe succeeded. Progress text is passed to the activity only
            // when one is supplied, so a null activity is allowed here.
            response = connection.LoadParameters(APPTYPE,account, user, mac, (message) -> {
                if (myAppActivity != null)
                    myAppActivity.publishStatus(message);
            });
            // The server load writes settings to the local database, so SETTINGS and the labels
            // are reread after it returns.
            SETTINGS = myDB.getSettings();
            ADDRESS1_LABEL = Utils.Number_Map_String(SETTINGS, 11);
            ADDRESS2_LABEL = Utils.Number_Map_String(SETTINGS, 12);
            ADDRESS3_LABEL = Utils.Number_Map_String(SETTINGS, 13);
            ADDRESS4_LABEL = Utils.Number_Map_String(SETTINGS, 14);
            return response;
        } else {
            // The local path returns the same shape as a server reply: code "0" at key 0, a
            // message at key 1, and an empty key 2.
            response.put(0, "0");
            response.put(1, "Done");
            response.put(2, "");
            return response;
        }
    }

    /**
     * Rebuilds PRICEGRID for one trolley item. It adds the lowest default price, the debtor's
     * deal, the contract promotions, and the supplier promotions, the last two only when the
     * debtor allows promotions. It resets the item's on-hand and prices to 0, then sets on-hand
     * from server data and sorts the grid at the end.
     */
    public static void LoadStockPrice(Context myContext,String APPTYPE,String SERVER, String ACCOUNT, String SESSION, TrolleyItem myItem, DEBMaster debmaster) {
        // Clearing first means the grid only ever holds prices for the item in the latest call.
        PRICEGRID.clear();
        List<STKLIVE> allStockLives = new ArrayList<>();
        STKLIVE SelectedStockLive_DEFLT = null;
        STKLIVE SelectedStockLive_DEB = null;
        // A very large starting value, so the first default line found always replaces it in the
        // lowest-price search below.
        float LowestDebtorsExcl = 1000000000000F;
        // Looked up before the network check because the offline path builds its default price
        // from this record. A null record offline leaves no default price.
        StkMaster stock = myDB.getSTKMaster(myItem.getStockCode(), myItem.getLinkCode(), ACCOUNT_COMPANY, ACCOUNT_BRANCH);
        if(Utils.isNetworkConnected(myContext)) {
            allStockLives = connection.GetStockLives(APPTYPE,SERVER, ACCOUNT, SESSION, myItem.getStockCode(), myItem.getLinkCode(), myItem.getPriceCode(), myItem.getWH(), 0, 0, false);
        }else{
            // Offline, a single default line is built from the local stock master's prices. The
            // server list stays empty, so the loop below does nothing and this line becomes the
            // default entry directly.
            if(stock!=null){
                // offline: use the locally stored price as the default price
                STKLIVE myLive=new STKLIVE();
                myLive.RecID=0;
                myLive.LINE=1;
                myLive.ONHAND=myItem.getOnHand();
                myLive.CO=ACCOUNT_COMPANY;
                myLive.Branch=ACCOUNT_BRANCH;
                myLive.StockCode=myItem.getStockCode();
                myLive.LinkCode=myItem.getLinkCode();
                myLive.PriceCode=myItem.getPriceCode();
                myLive.Description="Local Price";
                myLive.FromDate="";
                myLive.ToDate="";
                myLive.Excl=stock.Excl;
                myLive.Incl=stock.Incl;

                myLive.MUP=0;
                myLive.GP=0;
                myLive.DiscP=0;
                myLive.DiscV=0;
                myLive.MaxDiscP=0;
                myLive.MaxDiscV=0;
                myLive.MinGP=0;
                myLive.PriceRule=stock.PriceRule;
                myLive.Rounding=stock.Rounding;
                myLive.DefaultMUP=0;
                myLive.DefaultGP=0;
                myLive.DTODate="";
                myLive.DTOTime="";
                myLive.DTOUser="";
                myLive.DTOMacID="";
                myLive.Version="";
                myLive.FromQty=1;
                // A quantity range of 1 to 999999 makes the local price apply to any ordinary
                // quantity.
                myLive.ToQty=999999;
                myLive.SaleQty=999999;
                myLive.MaxCust=999999;
                myLive.MinimumBuy=0;
                myLive.ScaleContract="N";
                myLive.FromTime="";
                myLive.ToTime="";
                myLive.PromoNo="";
                myLive.PromoCode="";
                myLive.PromoType="";
                myLive.DebDeal="";
                myLive.BranchPrice="";
                // The effective price equals the plain exclusive price because no discount or deal
                // applies to a local price.
                myLive.EffectivePrice=myLive.Excl;
                myLive.FreeStockCode="";
                myLive.FreeLinkCode="";
                myLive.FreeDescription="";
                myLive.FreeQty=0;
                myLive.FreePer=0;


                myLive.DealDate="";
                myLive.DealTime="";
                myLive.DealUser="";
                SelectedStockLive_DEFLT=myLive;
            }
        }
        myItem.setOnHand(0);
        myItem.setExcl(0);
        myItem.setIncl(0);
        myItem.setPrice(0);

        // Each server line is classified by its LINE number. Lines numbered other than 0, 1 or 2
        // are ignored.
        for (STKLIVE live : allStockLives) {
            //qtyonhand
            if (live.LINE == 0) {
                // On-hand is converted from single units into packs of the item's size and rounded
                // to 5 decimals; for example, 30 on hand with 12 units per pack gives 2.5. A pack
                // size of 0 skips the division and leaves on-hand at 0.
                if (myItem.getUnits() != 0)
                    myItem.setOnHand(Utils.sg_RoundTo(live.ONHAND / (float) myItem.getUnits(), 5));
            }
            //default
            if (live.LINE == 1) {
                // Keeps the default line with the lowest inclusive price. Because the test is >=,
                // a tie goes to the later line; for example, with inclusive prices 120, 99 and 99,
                // the third line is chosen.
                if(LowestDebtorsExcl>=live.Incl) {
                    LowestDebtorsExcl=live.Incl;
                    SelectedStockLive_DEFLT = live;
                }
            }
            //debtors
            else if (live.LINE == 2) {
                // Only the last debtor line in the list survives.
                SelectedStockLive_DEB = live;
            }
        }

        // The default entry covers quantities from 0.01 upward with priority "9" and code "DEFLT".
        // It carries the line's discount limits and validity dates.
        if (SelectedStockLive_DEFLT != null) {
            PriceGrid pg = new PriceGrid();
            pg.setPrty("9");
            pg.setDescription(SelectedStockLive_DEFLT.Description);
            pg.setPriceExcl(SelectedStockLive_DEFLT.Excl);
            pg.setPriceIncl(SelectedStockLive_DEFLT.Incl);
            pg.setFromQty(0.01F);
            pg.setToQty(999999F);
            pg.setMinBuy(1F);
            pg.setDebDeal("N");
            pg.setPromoCode("");
            pg.setPriceCode(myItem.getPriceCode());
            pg.setValidFrom(SelectedStockLive_DEFLT.FromDate);
            pg.setValidTo(SelectedStockLive_DEFLT.ToDate);
            pg.setDiscP(SelectedStockLive_DEFLT.DiscP);
            pg.setDiscV(SelectedStockLive_DEFLT.DiscV);
            pg.setMaxDiscP(SelectedStockLive_DEFLT.MaxDiscP);
            pg.setMaxDiscV(SelectedStockLive_DEFLT.MaxDiscV);
            pg.setFreeStCode("");
            pg.setFreeLCode("");
            pg.setFreeDescr("");
            pg.setFreeQty(0F);
            pg.setFreePer(0F);
            pg.setPromoNo("");
            pg.setBranchPrice("");
            pg.setMax_Cust(0F);
            pg.setSaleQty(0F);
            pg.setFromTime("");
            pg.setToTime("");
            pg.setCode("DEFLT");
            pg.setDealDate("");
            pg.setDealTime("");
            pg.setDealUser("");
            pg.setEffective_Price_Excl(SelectedStockLive_DEFLT.Excl);

            pg.setScale_Contract("N");
            PRICEGRID.add(pg);
        }

        if (SelectedStockLive_DEB != null) {
            PriceGrid pg = new PriceGrid();
            // Company parameter 67 set to "Y" raises the debtor deal to priority "0"; otherwise it
            // gets "1". The deal has no discount limits and keeps the deal's date, time and user.
            if(Utils.Number_Map_String(CO_Param,67).equalsIgnoreCase("Y")){
                pg.setPrty("0");
            }else {
                pg.setPrty("1");
            }
            pg.setDescription("Debtors Deal");
            pg.setPriceExcl(SelectedStockLive_DEB.Excl);
            pg.setPriceIncl(SelectedStockLive_DEB.Incl);
            pg.setFromQty(0.01F);
            pg.setToQty(999999F);
            pg.setMinBuy(1F);
            pg.setDebDeal("Y");
            pg.setPromoCode("");
            pg.setPriceCode("");
            pg.setValidFrom(SelectedStockLive_DEB.FromDate);
            pg.setValidTo(SelectedStockLive_DEB.ToDate);
            pg.setDiscP(0F);
            pg.setDiscV(0F);
            pg.setMaxDiscP(0F);
            pg.setMaxDiscV(0F);
            pg.setFreeStCode("");
            pg.setFreeLCode("");
            pg.setFreeDescr("");
            pg.setFreeQty(0F);
            pg.setFreePer(0F);
            pg.setPromoNo(SelectedStockLive_DEB.PromoNo);
            pg.setBranchPrice("");
            pg.setMax_Cust(0F);
            pg.setSaleQty(0F);
            pg.setFromTime("");
            pg.setToTime("");
            pg.setCode("DDEAL");
            pg.setDealDate(SelectedStockLive_DEB.DealDate);
            pg.setDealTime(SelectedStockLive_DEB.DealTime);
            pg.setDealUser(SelectedStockLive_DEB.DealUser);
            pg.setEffective_Price_Excl(SelectedStockLive_DEB.Excl);

            pg.setScale_Contract("N");
            PRICEGRID.add(pg);
        }
        // Contract and supplier promotions are considered only for debtors whose AllowPromo is
        // "Y", ignoring case.
        if (debmaster.AllowPromo.equalsIgnoreCase("Y")) {
            //Contract Prices
            float PRICEEXCL = 0;
            float PRICEINCL = 0;
            float VATRate = 0;
            float DISCOUNTPERC =0;
            String descr = "";
            // Contract price rows are read from the local database by stock and link code, and
            // each row adds one "Contract Promotion" entry with priority "2".
            List<STKCprDet> myCPR = myDB.getPROMO_CONTRACT_PRICE(myItem.getStockCode(), myItem.getLinkCode());
            for (STKCprDet cpr : myCPR) {
                // Rule "D" rows take their price from PriceDiscount with no inclusive price or VAT
                // rate. Other rows take the contract's own prices, the VAT rate of their VAT code,
                // and a discount percentage.
                if(cpr.PriceRule.equalsIgnoreCase("D")){
                    PRICEEXCL = cpr.PriceDiscount;
                    PRICEINCL = 0;
                    VATRate =  0;
                    descr = cpr.CPRNO;
                }else {
                    PRICEEXCL = cpr.PRICEEXCL;
                    PRICEINCL = cpr.PRICEINCL;
                    VATRate = Utils.sld_GetVATRate(cpr.VATCode);
                    DISCOUNTPERC = cpr.DISCOUNTPERC;
                    descr = cpr.CPRNO;
                }
                // A non-"D" row with no inclusive price but with a price code gets its price from
                // the server under that code. This only happens online; offline, the contract's
                // own values are kept.
                if (PRICEINCL == 0 && (!cpr.PRCODE.isEmpty() && !cpr.PriceRule.equalsIgnoreCase("D"))) {
                    if(Utils.isNetworkConnected(myContext)) {
                        List<STKLIVE> myPRICES = connection.GetStockPrices(APPTYPE,SERVER, ACCOUNT, SESSION, myItem.getStockCode(), myItem.getLinkCode(), cpr.PRCODE, 0, 0, false);
                        if (!myPRICES.isEmpty()) {
                            PRICEEXCL = myPRICES.get(0).Excl;
                            PRICEINCL = myPRICES.get(0).Incl;
                        }
                        // If the price code gives no exclusive price, the branch's default price
                        // code in branch parameter 6 is tried next.
                        if (PRICEEXCL == 0) {
                            //try default
                            myPRICES = connection.GetStockPrices(APPTYPE,SERVER, ACCOUNT, SESSION, myItem.getStockCode(), myItem.getLinkCode(), Utils.Number_Map_String(BR_Param, 6), 0, 0, false);
                            if (!myPRICES.isEmpty()) {
                                PRICEEXCL = myPRICES.get(0).Excl;
                                PRICEINCL = myPRICES.get(0).Incl;
                            }
                        }
                    }
                }
                // The effective price starts at the exclusive price and is reduced by the rounded
                // percentage discount. For example, 100.00 at 15% with 2 sell decimals gives
                // 100.00 minus 15.00, which is 85.00.
                float IncDiscPrice=PRICEEXCL;
                if (DISCOUNTPERC != 0) {
                    IncDiscPrice = PRICEEXCL - Utils.sg_RoundTo(PRICEEXCL * (DISCOUNTPERC / 100F), myItem.getSellDecimal());
                    Utils.sg_RoundTo(IncDiscPrice * 1.0F + VATRate / 100F, myItem.getSellDecimal());
                }
                // For promotions that give free stock and have a price code, the effective price
                // is replaced online by the free item's exclusive price under that code. A
                // negative result becomes the contract's exclusive price minus 1.
                if (!cpr.FREESTOCKCODE.isEmpty()) {
                    if(!cpr.PRCODE.isEmpty()) {
                        if (Utils.isNetworkConnected(myContext)) {
                            List<STKLIVE> myPRICES = connection.GetStockPrices(APPTYPE,SERVER, ACCOUNT, SESSION, cpr.FREESTOCKCODE, cpr.FREELINKCODE, cpr.PRCODE, 0, 0, false);
                            if (!myPRICES.isEmpty()) {
                                IncDiscPrice = myPRICES.get(0).Excl;
                                if(IncDiscPrice<0){
                                    IncDiscPrice=PRICEEXCL-1.0F;
                                }
                            }
                        }
                    }
                }
                // Contract types "V" and "W" are coded "CONTV" and every other type "CONTR".
                String PCODE=cpr.CPRTYPE.equalsIgnoreCase("V")||cpr.CPRTYPE.equalsIgnoreCase("W")?"CONTV":"CONTR";
                PriceGrid pg = new PriceGrid();
                pg.setPrty("2");
                pg.setDescription("Contract Promotion");
                pg.setPriceExcl(Utils.sg_RoundTo(PRICEEXCL, myItem.getSellDecimal()));
                pg.setPriceIncl(Utils.sg_RoundTo(PRICEINCL, myItem.getSellDecimal()));
                pg.setFromQty(cpr.FROMQTY);
                pg.setToQty(cpr.TOQTY);
                // The minimum buy is the start of the contract's quantity band, so the promotion
                // applies only from FROMQTY upward.
                pg.setMinBuy(cpr.FROMQTY);
                pg.setDebDeal("N");
                pg.setPromoCode("Contr");
                pg.setPriceCode("");
                pg.setValidFrom("");
                pg.setValidTo("");
                pg.setDiscP(DISCOUNTPERC);
                pg.setDiscV(0F);
                pg.setMaxDiscP(0F);
                pg.setMaxDiscV(0F);
                pg.setFreeStCode(cpr.FREESTOCKCODE);
                pg.setFreeLCode(cpr.FREELINKCODE);
                pg.setFreeDescr(cpr.FREEDESCRIPTION1);
                pg.setFreeQty(cpr.FREEQTY);
                pg.setFreePer(cpr.FREEPER);
                pg.setPromoNo(cpr.CPRNO);
                pg.setBranchPrice("");
                pg.setMax_Cust(cpr.MAXQTY);
                pg.setSaleQty(0F);
                pg.setFromTime("");
                pg.setToTime("");
                pg.setCode(PCODE);
                pg.setDealDate("");
                pg.setDealTime("");
                pg.setDealUser("");
                pg.setEffective_Price_Excl(Utils.sg_RoundTo(IncDiscPrice, myItem.getSellDecimal()));
                pg.setScale_Contract(cpr.Scale);
                PRICEGRID.add(pg);

                // A positive maximum quantity also records a MaxCustGrid entry with the contract
                // prices, plus the default prices as the originals when a default line was found.
                if (cpr.MAXQTY > 0) {
                    MaxCustGrid myMaxCust = new MaxCustGrid();
                    myMaxCust.setStockCode(myItem.getStockCode());
                    myMaxCust.setLinkCode(myItem.getLinkCode());
                    myMaxCust.setMaxQty(cpr.MAXQTY);
                    myMaxCust.setPriceExcl(cpr.PRICEEXCL);
                    myMaxCust.setPriceIncl(cpr.PRICEINCL);
                    if (SelectedStockLive_DEFLT != null) {
                        myMaxCust.setOriginal_PriceExcl(SelectedStockLive_DEFLT.Excl);
                        myMaxCust.setOriginal_PriceIncl(SelectedStockLive_DEFLT.Incl);
                    }
                    MAXCUSTGRID.add(myMaxCust);
                }
                // Promotions with free stock also record a PromoFreeGrid entry with the quantity
                // band and the free item, quantity and per value.
                if (!cpr.FREESTOCKCODE.isEmpty()) {
                    PromoFreeGrid pg2 = new PromoFreeGrid();
                    pg2.setStockCode(myItem.getStockCode());
                    pg2.setLinkCode(myItem.getLinkCode());
                    pg2.setFromQty(cpr.FROMQTY);
                    pg2.setToQty(cpr.TOQTY);
                    pg2.setMinBuy(cpr.FROMQTY);
                    pg2.setPriceExcl(cpr.PRICEEXCL);
                    pg2.setPriceIncl(cpr.PRICEINCL);
                    pg2.setOriginal_PriceExcl(cpr.PRICEEXCL);
                    pg2.setOriginal_PriceIncl(cpr.PRICEINCL);
                    pg2.setFreeStockCode(cpr.FREESTOCKCODE);
                    pg2.setFreeLinkCode(cpr.FREELINKCODE);
                    pg2.setFreeQty(cpr.FREEQTY);
                    pg2.setFreePer(cpr.FREEPER);
                    PROMOFREEGRID.add(pg2);
                }
            }
            //Sup Prices
            List<PROMO_CONTRACT_SUPPLIER> myCPR2 = myDB.getPROMO_CONTRACT_SUPPLIERS(myItem.getSupplier());
            // Supplier promotion rows are read from the local database for the item's supplier. A
            // forced price gets priority "0"; otherwise it gets "3".
            for (PROMO_CONTRACT_SUPPLIER cpr : myCPR2) {
                String PCODE=cpr.FORCEPRICE.equalsIgnoreCase("Y")?"0":"3";
                // Cost-based rules use the item's average cost. Sell-based rules start from that
                // cost too, and are replaced by a server price when online.
                float incl = myItem.getAvgCostIncl();
                float excl = myItem.getAvgCostExcl();
                float sellIncl = incl;
                float sellExcl = excl;
                // Online, the sell price comes from the row's price code, or from branch parameter
                // 6 when the row has none. An empty server reply leaves the cost in place.
                if(Utils.isNetworkConnected(myContext)) {
                    if(!cpr.PRICECODE.isEmpty()) {
                        List<STKLIVE> myPRICES = connection.GetStockPrices(APPTYPE,SERVER, ACCOUNT, SESSION, myItem.getStockCode(), myItem.getLinkCode(), cpr.PRICECODE, 0, 0, false);
                        if (!myPRICES.isEmpty()) {
                            sellExcl = myPRICES.get(0).Excl;
                            sellIncl = myPRICES.get(0).Incl;
                        }
                    }else{
                        List<STKLIVE> myPRICES = connection.GetStockPrices(APPTYPE,SERVER, ACCOUNT, SESSION, myItem.getStockCode(), myItem.getLinkCode(), Utils.Number_Map_String(BR_Param, 6), 0, 0, false);
                        if (!myPRICES.isEmpty()) {
                            sellExcl = myPRICES.get(0).Excl;
                            sellIncl = myPRICES.get(0).Incl;
                        }
                    }
                }
                //Cost Plus
                if(cpr.COSTPLUS>0) {
                    // Each positive percentage adds its own entry, so one supplier row can add up
                    // to four. For example, cost-plus of 20% on an inclusive cost of 50.00 adds
                    // 10.00, giving 60.00.
                    float discount = Utils.sg_RoundTo(incl * (cpr.COSTPLUS / 100.0F), myItem.getSellDecimal());
                    float disExc = Utils.sg_RoundTo(excl * (cpr.COSTPLUS / 100.0F), myItem.getSellDecimal());
                    float incl2 = incl + discount;
                    float excl2 = excl + disExc;
                    String desc="Suppl.Promo.Cost Plus: "+ cpr.COSTPLUS + " %";
                    AddPriceGrid(desc, PCODE, "CONSC", excl2, incl2);
                }
                //Sell Minus
                if(cpr.SELLMINUS>0) {
                    // Sell-minus takes the percentage off the sell price; for example, 10% off an
                    // inclusive 80.00 gives 72.00.
                    float discount = Utils.sg_RoundTo(sellIncl * (cpr.SELLMINUS / 100.0F), myItem.getSellDecimal());
                    float disExc = Utils.sg_RoundTo(sellExcl * (cpr.SELLMINUS / 100.0F), myItem.getSellDecimal());
                    float incl2 = sellIncl - discount;
                    float excl2 = sellExcl - disExc;
                    String desc="Suppl.Promo.Sell.Minus: "+ cpr.SELLMINUS + " %";
                    AddPriceGrid(desc, PCODE, "CONSM", excl2, incl2);
                }
                //Sell Plus
                if(cpr.SELLPLUS>0) {
                    // Sell-plus adds the percentage to the sell price rather than the cost.
                    float discount = Utils.sg_RoundTo(sellIncl * (cpr.SELLPLUS / 100.0F), myItem.getSellDecimal());
                    float disExc = Utils.sg_RoundTo(sellExcl * (cpr.SELLPLUS / 100.0F), myItem.getSellDecimal());
                    float incl2 = sellIncl + discount;
                    float excl2 = sellExcl + disExc;
                    String desc="Suppl.Promo.Sell.Plus: "+cpr.SELLPLUS + " %";
                    AddPriceGrid(desc, PCODE, "CONSP", excl2, incl2);
                }
                //Normal Discount
                if(cpr.DISCOUNT>0) {
                    // The normal discount takes the percentage off the average cost, not the sell
                    // price.
                    float discount = Utils.sg_RoundTo(incl * (cpr.DISCOUNT / 100.0F), myItem.getSellDecimal());
                    float disExc = Utils.sg_RoundTo(excl * (cpr.DISCOUNT / 100.0F), myItem.getSellDecimal());
                    float incl2 = incl - discount;
                    float excl2 = excl - disExc;
                    String desc="Suppl.Promo.Discount: "+cpr.DISCOUNT + " %";
                    AddPriceGrid(desc, PCODE, "CONSD", excl2, incl2);
                }
            }
        }
        // The grid is ordered by PriceGrid's own natural ordering, after all sources have been
        // added.
        Collections.sort(PRICEGRID);
    }

    /**
     * Appends a plain price entry with no discounts, deals or free stock. It covers quantities
     * from 0.01 to 999999, and its effective price equals the exclusive price given.
     */
    public static void AddPriceGrid(String desc,String PCODE,String Code,float excl2,float incl2){
        PriceGrid pg = new PriceGrid();
        pg.setPrty(PCODE);
        pg.setDescription(desc);
        pg.setPriceExcl(excl2);
        pg.setPriceIncl(incl2);
        pg.setFromQty(0.01F);
        pg.setToQty(999999F);
        pg.setMinBuy(1F);
        pg.setDebDeal("N");
        pg.setPromoCode("");
        pg.setPriceCode("");
        pg.setValidFrom("");
        pg.setValidTo("");
        pg.setDiscP(0F);
        pg.setDiscV(0F);
        pg.setMaxDiscP(0F);
        pg.setMaxDiscV(0F);
        pg.setFreeStCode("");
        pg.setFreeLCode("");
        pg.setFreeDescr("");
        pg.setFreeQty(0F);
        pg.setFreePer(0F);
        pg.setPromoNo("");
        pg.setBranchPrice("");
        pg.setMax_Cust(0F);
        pg.setSaleQty(0F);
        pg.setFromTime("");
        pg.setToTime("");
        pg.setCode(Code);
        pg.setDealDate("");
        pg.setDealTime("");
        pg.setDealUser("");
        pg.setEffective_Price_Excl(excl2);
        pg.setScale_Contract("N");
        PRICEGRID.add(pg);
    }

    /**
     * Returns code "0" with "Valid", or "E-0004" with a reason, depending on whether the till may
     * be used.
     */
    public static SparseArray<String> CheckTillSecurity(String APPTYPE, POSTillMaster myTill) {
        SparseArray<String> response = new SparseArray<>();
        // The till-opening requirement comes from company parameter 7, with "N" when empty. A
        // non-empty user parameter 7 overrides it; for example, company "Y" with user "N" gives
        // "N", and the till is accepted.
        String OPENREQ=Utils.Number_Map_String(CO_Param, 7).isEmpty()?"N":Utils.Number_Map_String(CO_Param, 7);
        OPENREQ=Utils.Number_Map_String(USER_Param, 7).isEmpty()?OPENREQ:Utils.Number_Map_String(USER_Param, 7);
        if (OPENREQ.equalsIgnoreCase("Y")) {
            // A null till, a null till number, or an empty till number all mean the device is not
            // registered as a till.
            if ((myTill != null) && myTill.TILLNO != null) {
                if (myTill.TILLNO.isEmpty()) {
                    response.put(0, "E-0004");
                    response.put(1, "This Device Is NOT Registered As A TILL.");
                    return response;
                }
            }else{
                response.put(0, "E-0004");
                response.put(1, "This Device Is NOT Registered As A TILL.");
                return response;
            }
            // A registered till is valid only once its cash-up number is above 0.
            if (myTill != null) {
                if (myTill.CASHUPNO > 0) {
                    response.put(0, "0");
                    response.put(1, "Valid");
                    return response;
                } else {
                    response.put(0, "E-0004");
                    response.put(1, "NO Cashup Number Generated for This TILL");
                    return response;
                }
            }
        }
        // When no till-opening requirement applies, any till, including a null one, is accepted.
        response.put(0, "0");
        response.put(1, "Valid");
        return response;
    }

    /**
     * Maps the module access code for accessNO to a result code. "S" gives "S", "D" gives "D", "Y"
     * gives "0", and anything else, including a missing entry, gives "1". Key 1 holds an HTML
     * summary for display.
     */
    public static SparseArray<String> CheckUserAccess(int accessNO) {
        //default to not allowed
        SparseArray<String> response = new SparseArray<>();
        // Starts as not allowed, so any path that does not set a code still refuses access.
        response.put(0, "1");
        StringBuilder message = new StringBuilder();
        message.append("Access Type: <b>");
        message.append("Group/User");
        message.append("</b><br>Access No: <b>");
        message.append(accessNO);
        message.append("</b><br>CODE: <b>");
        // Module access codes are looked up by number, and letters are compared ignoring case.
        String CODE=Utils.Number_Map_String(MOD_Access, accessNO);
        message.append(CODE);
        message.append("</b><br>");

        // The short supervisor text put at key 1 here is replaced by the full message at the end
        // of the method.
        if (CODE.equalsIgnoreCase("S")) {
            response.put(0, "S");
            response.put(1, "*Needs Supervisor*");
            message.append("MESSAGE: <b>*Needs Supervisor*</b><br>");
        } else if (CODE.equalsIgnoreCase("D")) {
            response.put(0, "D");
            message.append("MESSAGE: <b>*Needs Double Supervisor*</b><br>");
        } else if (CODE.equalsIgnoreCase("Y")) {
            response.put(0, "0");
            message.append("MESSAGE: <b>*ALLOWED*</b><br>");
        } else {
            response.put(0, "1");
            message.append("MESSAGE: <b>*NOT ALLOWED*</b><br>");
        }
        // Key 1 always ends up as the full HTML message, whichever branch ran.
        response.put(1, message.toString());
        return response;
    }
    /**
     * Same mapping as the single-argument version, but Type "TIL" reads the till access table
     * instead. The match on "TIL" is case-sensitive, and any other value, including null, reads
     * the module table.
     */
    public static SparseArray<String> CheckUserAccess(String Type,int accessNO) {
        //default to not allowed
        SparseArray<String> response = new SparseArray<>();
        response.put(0, "1");
        StringBuilder message = new StringBuilder();
        message.append("Access Type: <b>");
        message.append("Group/User");
        message.append("</b><br>Access No: <b>");
        message.append(accessNO);
        message.append("</b><br>CODE: <b>");
        String CODE= "TIL".equals(Type) ? Utils.Number_Map_String(TIL_Access, accessNO) :Utils.Number_Map_String(MOD_Access, accessNO);
        message.append(CODE);
        message.append("</b><br>");

        if (CODE.equalsIgnoreCase("S")) {
            response.put(0, "S");
            response.put(1, "*Needs Supervisor*");
            message.append("MESSAGE: <b>*Needs Supervisor*</b><br>");
        } else if (CODE.equalsIgnoreCase("D")) {
            response.put(0, "D");
            message.append("MESSAGE: <b>*Needs Double Supervisor*</b><br>");
        } else if (CODE.equalsIgnoreCase("Y")) {
            response.put(0, "0");
            message.append("MESSAGE: <b>*ALLOWED*</b><br>");
        } else {
            response.put(0, "1");
            message.append("MESSAGE: <b>*NOT ALLOWED*</b><br>");
        }
        response.put(1, message.toString());
        return response;
    }
    /**
     * Same mapping as CheckUserAccess, read from the supervisor module access table.
     */
    public static SparseArray<String> CheckUserAccess_Super(int accessNO) {
        //default to not allowed
        SparseArray<String> response = new SparseArray<>();
        response.put(0, "1");
        StringBuilder message = new StringBuilder();
        message.append("Access Type: <b>");
        message.append("Group/User");
        message.append("</b><br>Access No: <b>");
        message.append(accessNO);
        message.append("</b><br>CODE: <b>");
        String CODE=Utils.Number_Map_String(MOD_Access_Super, accessNO);
        message.append(CODE);
        message.append("</b><br>");

        if (CODE.equalsIgnoreCase("S")) {
            response.put(0, "S");
            response.put(1, "*Needs Supervisor*");
            message.append("MESSAGE: <b>*Needs Supervisor*</b><br>");
        } else if (CODE.equalsIgnoreCase("D")) {
            response.put(0, "D");
            message.append("MESSAGE: <b>*Needs Double Supervisor*</b><br>");
        } else if (CODE.equalsIgnoreCase("Y")) {
            response.put(0, "0");
            message.append("MESSAGE: <b>*ALLOWED*</b><br>");
        } else {
            response.put(0, "1");
            message.append("MESSAGE: <b>*NOT ALLOWED*</b><br>");
        }
        response.put(1, message.toString());
        return response;
    }
    /**
     * Same as the Type overload, but reads the supervisor till or module access tables.
     */
    public static SparseArray<String> CheckUserAccess_Super(String Type,int accessNO) {
        //default to not allowed
        SparseArray<String> response = new SparseArray<>();
        response.put(0, "1");
        StringBuilder message = new StringBuilder();
        message.append("Access Type: <b>");
        message.append("Group/User");
        message.append("</b><br>Access No: <b>");
        message.append(accessNO);
        message.append("</b><br>CODE: <b>");
        String CODE= "TIL".equals(Type) ? Utils.Number_Map_String(TIL_Access_Super, accessNO) :Utils.Number_Map_String(MOD_Access_Super, accessNO);
        message.append(CODE);
        message.append("</b><br>");

        if (CODE.equalsIgnoreCase("S")) {
            response.put(0, "S");
            response.put(1, "*Needs Supervisor*");
            message.append("MESSAGE: <b>*Needs Supervisor*</b><br>");
        } else if (CODE.equalsIgnoreCase("D")) {
            response.put(0, "D");
            message.append("MESSAGE: <b>*Needs Double Supervisor*</b><br>");
        } else if (CODE.equalsIgnoreCase("Y")) {
            response.put(0, "0");
            message.append("MESSAGE: <b>*ALLOWED*</b><br>");
        } else {
            response.put(0, "1");
            message.append("MESSAGE: <b>*NOT ALLOWED*</b><br>");
        }
        response.put(1, message.toString());
        return response;
    }

    /**
     * Creates a text-to-speech engine for the current context and sets UK English once it has
     * finished starting.
     */
    private static void IniVoice() {
        try
        {
            // The engine reports its start-up result to this listener asynchronously, so the
            // language is set after construction has returned.
            myVoice = new TextToSpeech(CurrentContext, status -> {
                // Status -1 is TextToSpeech.ERROR; any other status lets the language be set.
                if (status != -1) {
                    // if No error is found then only it will run
                    myVoice.setLanguage(Locale.UK);
                }
            });
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static void StartSpeak(String msg) {
        myVoice=null;
    }
}
