package com.solrinix.genesis_core.control;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.solrinix.genesis_core.R;

/**
 * The app's per-user session: the signed-in user and the order in progress, read from the
 * preferences file named by app_name, under the keys that the sign-in and the order screens write.
 * A new instance is made to see values written after the last one.
 */
public class LOCAL_SESSION {
    public final String USERCODE, USERNAME, PRICECODE;
    public final String NAME, ACCOUNT_NO, VATINDICATOR;
    public final String CURRENT_DOCNO, CURRENT_TXTP, CURRENT_CROSSORDER;
    public final String CURRENT_ADDRESS1, CURRENT_ADDRESS2, CURRENT_ADDRESS3, CURRENT_ADDRESS4;
    public final String CURRENT_TEL, CURRENT_EMAIL;
    public final boolean ICON_CREATED;

    /**
     * Each key is read once here. An absent key gives an empty string or false, never null, so
     * callers can test isEmpty.
     */
    public LOCAL_SESSION(Activity activity, String APPID) {
        // The file is named by the app_name string, so changing that resource points every session
        // at a new, empty file.
        SharedPreferences prefs = activity.getSharedPreferences(activity.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
        USERCODE = prefs.getString("USERCODE", "");
        USERNAME = prefs.getString("USERNAME", "");
        PRICECODE = prefs.getString("PRICECODE", "");
        NAME = prefs.getString("NAME", "");
        ACCOUNT_NO = prefs.getString("ACCOUNT_NO", "");
        VATINDICATOR = prefs.getString("VATINDICATOR", "");
        CURRENT_DOCNO = prefs.getString("CURRENT_DOCNO", "");
        CURRENT_TXTP = prefs.getString("CURRENT_TXTP", "");
        CURRENT_CROSSORDER = prefs.getString("CURRENT_CROSSORDER", "");
        CURRENT_ADDRESS1 = prefs.getString("CURRENT_ADDRESS1", "");
        CURRENT_ADDRESS2 = prefs.getString("CURRENT_ADDRESS2", "");
        CURRENT_ADDRESS3 = prefs.getString("CURRENT_ADDRESS3", "");
        CURRENT_ADDRESS4 = prefs.getString("CURRENT_ADDRESS4", "");
        CURRENT_TEL = prefs.getString("CURRENT_TEL", "");
        CURRENT_EMAIL = prefs.getString("CURRENT_EMAIL", "");
        ICON_CREATED = prefs.getBoolean("ICON_CREATED", false);
    }
}
