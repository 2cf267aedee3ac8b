package com.sunmi.peripheral.printer;

/**
 * Stand-in for the Sunmi printer library's connection callback (a device): told when the printer
 * service connects or goes away. InnerPrinterManager never connects here.
 */
public abstract class InnerPrinterCallback {
    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();
}
