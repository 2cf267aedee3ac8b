package com.solrinix.genesis_core.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The app's dialog: no title bar, as wide as the screen, and placed on the screen by the gravity
 * given (e.g. Gravity.CENTER). Callers set its content with setContentView and find its views.
 */
public class BoldDialog extends Dialog {

    public BoldDialog(Context context, int gravity) {
        super(context);
        // This must come before setContentView or Android throws. The constructor runs first, so
        // callers that set content later are fine.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
