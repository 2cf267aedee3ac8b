package com.sunmi.peripheral.printer;

import android.content.Context;

/**
 * Stand-in for the binder of a Sunmi device's printer service (a device). This device has no such
 * service: bindService binds nothing and returns false, and the callback is never connected.
 */
public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) {
        // This stub always gives false; the Sunmi library binds the printer service.
        return false;
    }

    public void unBindService(Context context, InnerPrinterCallback callback) {
    }
}
