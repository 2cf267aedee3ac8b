package com.solrinix.genesis_core.control;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.Glide;
import com.solrinix.genesis_core.R;
import com.solrinix.genesis_core.model.DOCDetails;
import com.solrinix.genesis_core.model.DOCImports;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.model.TempPayments;
import com.solrinix.genesis_core.model.TempSerials;
import com.solrinix.genesis_core.model.TrolleyImports;
import com.solrinix.genesis_core.model.TrolleyItem;
import com.solrinix.genesis_core.view.BoldDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens, the local database and the server connection: safe reads
 * and conversions (an absent key, column or unparsable text gives "" or 0), formats, dialogs,
 * device and network checks, and the building of trolley and document lines.
 */
public class Utils {

    // The admin PIN is the date of the day in this pattern.
    public static final SimpleDateFormat PinFormat = new SimpleDateFormat("ddMMyyyy", Locale.US);
    /**
     * SimpleDateFormat keeps state while it formats or parses, so these shared instances are for
     * one thread at a time. String2Date makes its own instance.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
    public static final SimpleDateFormat dateFullFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
    // Document number suffixes: the two-digit year, and the accounting period as year and month.
    public static final SimpleDateFormat YearFormat = new SimpleDateFormat("yy", Locale.US);
    public static final SimpleDateFormat APFormat = new SimpleDateFormat("yyMM", Locale.US);

    //region Registration and session
    /** True once a profile for the app is saved and the settings name its client (Setup, ManualProfile). */
    public static boolean is_registerd(String APPID) {
        LiteDB db = GLOBAL_SESSION.myDB;
        // False while myDB is unset, so a call before the database opens reads as not registered.
        return db != null && !db.getAppProfiles(APPID).isEmpty() && !Number_Map_String(db.getSettings(), 1).isEmpty();
    }

    /** True while the session holds the user that a sign-in stored; SignOut blanks it. */
    public static boolean isSigned(LOCAL_SESSION session, String MODULE) {
        return session != null && !session.USERCODE.isEmpty() && !session.USERNAME.isEmpty();
    }

    /** True when every permission is granted; otherwise asks for the missing ones with request code 1. */
    public static boolean workPermissions(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        if (missing.isEmpty()) return true;
        // False means the request was shown, not refused. The answer comes back through
        // onRequestPermissionsResult with request code 1.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        return false;
    }
    //endregion

    //region Network and device
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** An HTTP request with a short timeout; a bare host is taken as http://host. */
    public static boolean isURLReachable(Context context, String url) {
        try {
            if (!url.contains("://")) url = "http://" + url;
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            // This blocks for up to 3 s to connect and 3 s to read. It must run off the main
            // thread, where Android throws on network access. Codes 200 to 399 count as reachable.
            int code = conn.getResponseCode();
            conn.disconnect();
            return code >= 200 && code < 400;
        } catch (Exception e) {
            return false;
        }
    }

    public static String HTTP_TIPS(int code) {
        switch (code) {
            case 400: return "The server could not read the request.";
            case 401: case 403: return "The server refused access: check the user and the device registration.";
            case 404: return "The address was not found on the server: check the server address and protocol.";
            case 408: case 504: return "The server took too long to answer: try again.";
            case 500: return "The server failed while handling the request.";
            case 502: case 503: return "The server is not available at the moment: try again later.";
            default: return "Check the server address and the network connection.";
        }
    }

    public static String getMAC_Address(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (!ni.getName().equalsIgnoreCase("wlan0") || mac == null) continue;
                StringBuilder sb = new StringBuilder();
                // %02X prints a byte unsigned: -95 gives A1, so each part is two hex digits.
                for (byte b : mac) sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        // Returned when no wlan0 interface has a hardware address, or listing fails, so the result
        // is never null.
        return "02:00:00:00:00:00";
    }

    public static String getMyVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isPackageExisted(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The paired device with the given address, or null. */
    public static BluetoothDevice getBT_Device(Context context, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null) return null;
        // Without the Bluetooth permission this throws SecurityException, which reads as no
        // device.
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                if (address.equalsIgnoreCase(device.getAddress())) return device;
            }
        } catch (SecurityException ignored) {
        }
        return null;
    }

    /** The attached USB device with the given product and vendor ids, or null. */
    public static UsbDevice getUSB_Device(Context context, String productId, String vendorId) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null) return null;
        for (UsbDevice device : manager.getDeviceList().values()) {
            // Ids are compared as decimal text, so "1234" matches and "0x04D2" does not.
            if (String.valueOf(device.getProductId()).equals(productId) && String.valueOf(device.getVendorId()).equals(vendorId)) return device;
        }
        return null;
    }

    public static void addShortcut(Activity activity, Class<?> cls, String name, int icon) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) return;
        Intent intent = new Intent(activity, cls).setAction(Intent.ACTION_MAIN);
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(activity, name).setShortLabel(name)
                .setIcon(IconCompat.createWithResource(activity, icon)).setIntent(intent).build();
        ShortcutManagerCompat.requestPinShortcut(activity, info, null);
    }

    public static void deleteCache(Context context) {
        deleteDir(context.getCacheDir());
    }

    private static void deleteDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) for (File f : files) {
            if (f.isDirectory()) deleteDir(f);
            // Children go first, so a directory is empty by the time it is deleted. The cache
            // directory itself stays.
            f.delete();
        }
    }

    public static void ForceGC() {
        System.gc();
    }

    public static void showKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The file path of a file or content uri. */
    public static String getPath(Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Only providers with a _data column give a file path. Otherwise, or on any failure,
            // the uri's own path is returned, which for a content uri need not be a file on disk.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0);
            } catch (Exception ignored) {
            }
        }
        return uri.getPath();
    }

    public static void check_dir(String path, boolean create) {
        File dir = new File(path);
        if (!dir.exists() && create) dir.mkdirs();
    }

    /** Writes the HTML's text as an A4 PDF file, over as many pages as it needs. */
    public static void createPdfFromHtml(String html, String dir, String fileName) {
        PdfDocument document = new PdfDocument();
        TextPaint paint = new TextPaint();
        paint.setTextSize(10);
        // A4 is 595 x 842 points. A 40-point margin all round leaves 515 wide and 762 tall per
        // page.
        StaticLayout layout = new StaticLayout(fromHtml(html), paint, 515, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        int pageHeight = 762;
        // There is one page per 762-point slice of text, and at least one for empty text: a layout
        // 1600 tall gives pages starting at 0, 762 and 1524.
        for (int page = 0; page * pageHeight < Math.max(layout.getHeight(), 1); page++) {
            PdfDocument.Page pdfPage = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, page + 1).create());
            Canvas canvas = pdfPage.getCanvas();
            // This puts layout y = page * 762 at the top margin. The clip keeps only this page's
            // slice, so the earlier slices drawn above stay off the page.
            canvas.translate(40, 40 - page * pageHeight);
            canvas.clipRect(0, page * pageHeight, 515, (page + 1) * pageHeight);
            layout.draw(canvas);
            document.finishPage(pdfPage);
        }
        // A write failure is only logged; the document is closed either way, which frees its
        // pages.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            document.writeTo(out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        document.close();
    }
    //endregion

    //region Dialogs and images
    /** A dialog with a title, a message and an OK button; type 1 shows the error icon, others the success icon. */
    public static BoldDialog MessageDialog(Activity activity, String title, String message, int type) {
        BoldDialog dialog = new BoldDialog(activity, Gravity.CENTER);
        dialog.setContentView(R.layout.dialog_icon_button1);
        ((TextView) dialog.findViewById(R.id.title)).setText(fromHtml(title));
        ((TextView) dialog.findViewById(R.id.message)).setText(fromHtml(message == null ? "" : message));
        ((ImageView) dialog.findViewById(R.id.imgMain)).setImageResource(type == 1 ? R.drawable.error_100px : R.drawable.good_quality_100px);
        Button btnYes = dialog.findViewById(R.id.btnYes);
        btnYes.setText("[Ok]");
        btnYes.setOnClickListener(v -> dialog.dismiss());
        ((ImageButton) dialog.findViewById(R.id.btnClose)).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    public static void DisplayImage(Activity activity, String url, ImageView imageView) {
        Glide.with(activity).load(url).into(imageView);
    }

    public static CharSequence fromHtml(String html) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
    }
    //endregion

    //region Safe reads and conversions
    public static String Number_Map_String(SparseArray<String> map, int key) {
        String value = map == null ? null : map.get(key);
        return value == null ? "" : value;
    }

    public static String Map_String(HashMap<String, String> map, String key) {
        String value = map == null ? null : map.get(key);
        return value == null ? "" : value;
    }

    public static String JSON_String(JSONObject obj, String key) {
        try {
            return obj.has(key) && !obj.isNull(key) ? obj.getString(key) : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static int JSON_Int(JSONObject obj, String key) {
        // Goes through double, so 12.9 and "12.9" both give 12, truncated toward zero.
        return (int) JSON_Double(obj, key);
    }

    public static float JSON_Float(JSONObject obj, String key) {
        return (float) JSON_Double(obj, key);
    }

    public static double JSON_Double(JSONObject obj, String key) {
        try {
            return obj.has(key) && !obj.isNull(key) ? obj.getDouble(key) : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isJSONValid(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (Exception e) {
            try {
                new JSONArray(text);
                return true;
            } catch (Exception e2) {
                return false;
            }
        }
    }

    public static String getCursorString(Cursor cursor, String column) {
        // getColumnIndex gives -1 for a missing column, which reads as empty, the same as SQL
        // NULL.
        int i = cursor.getColumnIndex(column);
        return i < 0 || cursor.isNull(i) ? "" : cursor.getString(i);
    }

    public static int getCursorINT(Cursor cursor, String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 || cursor.isNull(i) ? 0 : cursor.getInt(i);
    }

    public static float getCursorFloat(Cursor cursor, String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 || cursor.isNull(i) ? 0 : cursor.getFloat(i);
    }

    public static byte[] getCursorBLOB(Cursor cursor, String column) {
        int i = cursor.getColumnIndex(column);
        // Null, not an empty array, for a missing column or NULL.
        return i < 0 || cursor.isNull(i) ? null : cursor.getBlob(i);
    }

    public static int String2Int(String value) {
        return (int) String2Double(value);
    }

    public static long String2Long(String value) {
        try {
            // Parsing as long first keeps every digit of values past double's 53-bit precision.
            // "12.5" falls back to 12; null or junk gives 0.
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return (long) String2Double(value);
        }
    }

    public static float String2Float(String value) {
        return (float) String2Double(value);
    }

    /**
     * trim lets " 3.5 " parse. Null and unparsable text both give 0, so 0 cannot tell a real zero
     * from bad input.
     */
    private static double String2Double(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Double.parseDouble also accepts "1e3", "NaN" and "Infinity", so these count as numbers.
     */
    public static boolean isNumber(String value) {
        try {
            Double.parseDouble(value.trim());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Null when the text does not parse in the pattern. */
    public static Date String2Date(String pattern, String value) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(value);
        } catch (Exception e) {
            return null;
        }
    }

    /** The code of a "CODE - Description" entry: the text before the first " - ", or the whole text. */
    public static String StripCode(String entry) {
        int i = entry.indexOf(" - ");
        // "A1 - Apples" gives "A1"; "A1-Apples" has no spaced dash and comes back whole.
        return (i < 0 ? entry : entry.substring(0, i)).trim();
    }

    public static String StringTime(int hour, int minute) {
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }
    //endregion

    //region Numbers and text for display and slips
    public static String formatDecimal(double value) {
        // US symbols keep "." as the decimal mark whatever the device locale: 1234.5 gives
        // "1,234.50". The grouping comma means String2Float cannot read this back.
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** Quantities and weights without grouping, so that String2Float reads them back. */
    public static String formatWeight(float value) {
        // Up to three decimals with trailing zeros dropped: 2.50 gives "2.5" and 1.0 gives "1".
        return new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** Rounds half up to as many decimals as the digits say; the sign of digits is ignored (2 and -2 both give cents). */
    public static float sg_RoundTo(float value, int digits) {
        // BigDecimal cannot hold NaN or infinity, so these pass through unchanged.
        if (Float.isNaN(value) || Float.isInfinite(value)) return value;
        // Float.toString gives the short decimal the float prints as, so 2.675f rounds from
        // "2.675" up to 2.68, not from its binary value down to 2.67.
        return new BigDecimal(Float.toString(value)).setScale(Math.abs(digits), RoundingMode.HALF_UP).floatValue();
    }

    /** The rate of a tax code from the local tax table, 0 when the code is unknown. */
    public static float sld_GetVATRate(String vatCode) {
        // A null myDB also gives 0, so a rate of 0 does not prove the code is zero-rated.
        com.solrinix.genesis_core.model.SysTax tax = GLOBAL_SESSION.myDB == null ? null : GLOBAL_SESSION.myDB.getSysTax(vatCode);
        return tax == null ? 0 : tax.taxRate;
    }

    public static String CharReplicate(String ch, int count) {
        StringBuilder sb = new StringBuilder();
        // count is the number of repeats of ch, not of characters: "ab" with 3 gives "ababab". A
        // count of 0 or less gives an empty string.
        for (int i = 0; i < count; i++) sb.append(ch);
        return sb.toString();
    }

    /** The value cut or padded on the right with fill to size characters. */
    public static String FullSizeString(String value, String fill, int size) {
        // size counts characters only when fill is one character. "AB", "-", 5 gives "AB---", and
        // "ABCDEF" is cut to "ABCDE".
        return value.length() >= size ? value.substring(0, size) : value + CharReplicate(fill, size - value.length());
    }

    /** The value cut or padded on the left with fill to size characters. */
    public static String FullSizeString_END(String value, String fill, int size) {
        return value.length() >= size ? value.substring(0, size) : CharReplicate(fill, size - value.length()) + value;
    }

    public static String FullSizeString_CENTER(String value, String fill, int size) {
        if (value.length() >= size) return value.substring(0, size);
        // An odd spare character goes on the right: "AB", "*", 5 gives "*AB**".
        int left = (size - value.length()) / 2;
        return CharReplicate(fill, left) + value + CharReplicate(fill, size - value.length() - left);
    }

    /** Printer command bytes as text, one character per byte. */
    public static String Cp1252String(byte[] bytes) {
        // Only bytes 0x00-0x7F and 0xA0-0xFF become the char with the same code. 0x80-0x9F map to
        // other chars, for example 0x80 to the euro sign.
        return new String(bytes, Charset.forName("windows-1252"));
    }
    //endregion

    //region Trolley and document lines
    /**
     * A purchase-order line for the stock item: the order price is the item's buying cost (its last
     * cost where no buying cost is set), the selling price goes to Excl01/Incl01, and Price, Price01
     * and the line totals follow the creditor's VAT indicator ("I" inclusive, else exclusive).
     * coParam and modParam are the company's parameter 3 and the module's parameter 1, and TXTP the
     * document type, as PlaceOrderActivity passes them; the line's prices come from the stock record.
     */
    public static TrolleyItem GetTrolleyItemPUR(StkMaster stk, String coParam, String modParam, String VATINDICATOR, String TXTP, float qty) {
        TrolleyItem item = new TrolleyItem();
        item.setCO(stk.CO);
        item.setBranch(stk.Branch);
        item.setStockCode(stk.StockCode);
        item.setLinkCode(stk.LinkCode);
        item.setBarcode(stk.Barcode);
        item.setDescription1(stk.Description1);
        item.setDescription2(stk.Description2);
        item.setStockType(stk.StockType);
        item.setUnits(stk.Units);
        item.setPackSize(stk.PackSize);
        item.setSupplier(stk.Supplier);
        item.setVariant(stk.Variant);
        item.setSerialTrack(stk.SerialTrack);
        item.setScaleItem(stk.ScaleItem);
        item.setPriceCode(stk.PriceCode);
        item.setVATCode(stk.VatCode);
        item.setVATRate(stk.TaxRate);
        item.setQtyDecimal(stk.QtyDecimal);
        item.setCostDecimal(stk.CostDecimal);
        item.setSellDecimal(stk.SellDecimal);
        item.setOnHand(stk.OnHand);
        item.setCostExcl(stk.CostExcl);
        item.setCostIncl(stk.CostIncl);
        item.setAvgCostExcl(stk.AvgCostExcl);
        item.setAvgCostIncl(stk.AvgCostIncl);

        // The buying cost is used only when its excl part is above 0, and then both parts come
        // from it. An incl of 0 is derived below.
        float excl = stk.BuyCostExcl > 0 ? stk.BuyCostExcl : stk.CostExcl;
        float incl = stk.BuyCostExcl > 0 ? stk.BuyCostIncl : stk.CostIncl;
        // Example: excl 10.00 at a rate of 15 gives incl 11.50.
        if (incl == 0) incl = sg_RoundTo(excl * (1 + stk.TaxRate / 100f), 2);
        item.setExcl(excl);
        item.setIncl(incl);
        item.setExcl01(stk.Excl);
        item.setIncl01(stk.Incl);

        boolean inclusive = "I".equalsIgnoreCase(VATINDICATOR);
        item.setPrice(inclusive ? incl : excl);
        item.setPrice01(inclusive ? stk.Incl : stk.Excl);
        item.setQuantity(qty);
        // LineTotal itself is not rounded; the excl, incl and VAT totals are. With "I", excl 10,
        // incl 11.50 and qty 3, these give 34.50 total, 30.00 excl, 34.50 incl and 4.50 VAT.
        float lineTotal = item.getPrice() * qty;
        item.setLineTotal(lineTotal);
        item.setLineTotalExcl(sg_RoundTo(inclusive ? excl * qty : lineTotal, 2));
        item.setLineTotalIncl(sg_RoundTo(inclusive ? lineTotal : incl * qty, 2));
        // Must follow the two setters above, since VAT is the difference of the rounded totals.
        item.setLineVAT(sg_RoundTo(item.getLineTotalIncl() - item.getLineTotalExcl(), 2));
        // With a link code the quantity is scaled by Units: 2 at 12 units gives 24.
        item.setLinkQty(stk.LinkCode.isEmpty() ? qty : qty * stk.Units);
        return item;
    }

    /** The document line of a trolley line: the fields of the same name, and the prices and cost totals. */
    public static DOCDetails GetDOCDetails(TrolleyItem item) {
        DOCDetails detail = new DOCDetails();
        // Copying runs first, so the four fields set after it override whatever copyFields wrote
        // there.
        copyFields(item, detail);
        detail.PRICEEXCL = item.getExcl();
        detail.PRICEINCL = item.getIncl();
        detail.TOTALCOSTEXCL = item.getLineTotalCostExcl();
        detail.TOTALCOSTINCL = item.getLineTotalCostIncl();
        return detail;
    }

    /** The import row of a trolley import: the document it brings in. */
    public static DOCImports GetDOCImport(TrolleyImports trolleyImport) {
        DOCImports docImport = new DOCImports();
        docImport.BASETXTP = trolleyImport.DocTxTp;
        docImport.BASEDOC = trolleyImport.DocNo;
        return docImport;
    }

    public static JSONObject getJSON(TrolleyItem record) { return toJSON(record); }

    public static JSONObject getJSON(TempPayments record) { return toJSON(record); }

    public static JSONObject getJSON(TempSerials record) { return toJSON(record); }

    public static JSONObject getJSON(TrolleyImports record) { return toJSON(record); }

    public static JSONObject getJSON(DOCDetails record) { return toJSON(record); }

    public static JSONObject getJSON(DOCImports record) { return toJSON(record); }

    /** Every instance field of the record under its own name. */
    private static JSONObject toJSON(Object record) {
        // Only fields declared on the record's own class are written, so superclass fields are
        // left out, and the key order is not fixed. A value that put rejects, such as a NaN float,
        // drops only that field.
        JSONObject json = new JSONObject();
        for (Field field : record.getClass().getDeclaredFields()) {
            // Synthetic fields, such as an inner class's outer reference, are not record data.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
            try {
                field.setAccessible(true);
                Object value = field.get(record);
                json.put(field.getName(), value == null ? JSONObject.NULL : value);
            } catch (Exception ignored) {
            }
        }
        return json;
    }

    /** Copies each instance field of source into the target's field of the same name (any case) and type. */
    private static void copyFields(Object source, Object target) {
        HashMap<String, Field> targetFields = new HashMap<>();
        for (Field field : target.getClass().getDeclaredFields()) {
            // Names match after US upper-casing, so Excl meets EXCL. If two target fields differ
            // only in case, the last one kept wins. Final target fields are skipped because set
            // fails on them.
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) targetFields.put(field.getName().toUpperCase(Locale.US), field);
        }
        for (Field field : source.getClass().getDeclaredFields()) {
            Field to = targetFields.get(field.getName().toUpperCase(Locale.US));
            // Types must be identical, so float does not go to double nor int to Integer. Such
            // target fields keep their current value.
            if (to == null || Modifier.isStatic(field.getModifiers()) || to.getType() != field.getType()) continue;
            try {
                field.setAccessible(true);
                to.setAccessible(true);
                to.set(target, field.get(source));
            } catch (Exception ignored) {
            }
        }
    }
    //endregion
}
