package cpcl;

import android.content.Context;
import android.hardware.usb.UsbDevice;

/**
 * Stand-in for the SDK of a CPCL label printer (a device: its jar is served by no registry here).
 * No printer is attached: every port fails to open (a non-zero result), Print() prints nothing (0),
 * and the page commands have no printer to go to.
 */
public class PrinterHelper {
    public static final String TEXT = "TEXT";
    public static final String BARCODE = "BARCODE";
    public static final String LEFT = "LEFT";
    public static final String CENTER = "CENTER";

    public static int portOpenBT(Context context, String mac) {
        return -1;
    }

    public static int portOpenWIFI(Context context, String ip) {
        return -1;
    }

    public static int portOpenUSB(Context context, UsbDevice device) {
        return -1;
    }

    public static void portClose() {
    }

    public static void papertype_CPCL_TWO(int paperType) {
    }

    public static void printAreaSize(String offset, String horizontalDpi, String verticalDpi, String height, String quantity) {
    }

    public static void Align(String align) {
    }

    public static void Text(String command, String font, String size, String x, String y, String text) {
    }

    public static void Barcode(String command, String type, String width, String ratio, String height, String x, String y,
                               boolean textUnder, String textFont, String textSize, String textOffset, String data) {
    }

    public static void PrintQR(String command, String x, String y, String model, String unitSize, String data) {
    }

    public static void Line(String x0, String y0, String x1, String y1, String width) {
    }

    public static void Form() {
    }

    public static int Print() {
        return 0;
    }
}
