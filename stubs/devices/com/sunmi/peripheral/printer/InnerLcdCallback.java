package com.sunmi.peripheral.printer;

import android.os.IInterface;

/**
 * Stand-in for the Sunmi printer library's result callback of a customer-display call (a device);
 * a binder callback, so the app's implementation also gives asBinder().
 */
public abstract class InnerLcdCallback implements IInterface {
    public abstract void onRunResult(boolean isSuccess);
}
