package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;

/**
 * Stand-in for the printer service of a Sunmi device's built-in printer (a device: its library is
 * served by no registry here). Only the calls the app makes. Without that device no instance is
 * ever handed out (InnerPrinterManager never connects), so the app's null checks skip every call.
 */
public interface SunmiPrinterService {
    void printerInit(InnerResultCallback callback) throws RemoteException;

    void printerSelfChecking(InnerResultCallback callback) throws RemoteException;

    int getPrinterMode() throws RemoteException;

    void enterPrinterBuffer(boolean clean) throws RemoteException;

    void commitPrinterBuffer() throws RemoteException;

    void sendRAWData(byte[] data, InnerResultCallback callback) throws RemoteException;

    void openDrawer(InnerResultCallback callback) throws RemoteException;

    void sendLCDCommand(int flag) throws RemoteException;

    void sendLCDString(String text, InnerLcdCallback callback) throws RemoteException;

    void sendLCDDoubleString(String topText, String bottomText, InnerLcdCallback callback) throws RemoteException;

    void sendLCDBitmap(Bitmap bitmap, InnerLcdCallback callback) throws RemoteException;
}
