package com.solrinix.genesis_core.control;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * ESC/POS commands for receipt printers: byte[] for what MyPrinter turns into text with
 * Utils.Cp1252String or new String, String (one char per byte) for what it appends directly.
 */
public class PrinterCommands {
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;

    /** n line feeds. */
    public static byte[] nextLine(int lines) {
        // A count of 0 gives an empty command; a negative count throws.
        byte[] cmd = new byte[lines];
        Arrays.fill(cmd, LF);
        return cmd;
    }

    /** ESC E 1: emphasized on. */
    public static byte[] boldOn() {
        return new byte[]{ESC, 'E', 1};
    }

    /** ESC E 0: emphasized off. */
    public static byte[] boldOff() {
        return new byte[]{ESC, 'E', 0};
    }

    /**
     * GS h height, GS w width, GS H text position (0 none, 1 above, 2 below, 3 both), then
     * GS k m n data. The symbology is numbered 0 UPC-A, 1 UPC-E, 2 EAN13, 3 EAN8, 4 CODE39, 5 ITF,
     * 6 CODABAR, 7 CODE93, 8 CODE128, which is GS k m = 65 + symbology; CODE128 data gets the
     * code set B prefix "{B".
     */
    public static byte[] getPrintBarCode(String data, int symbology, int height, int width, int textPosition) {
        // The length goes in the one byte after m, so the data with any {B prefix must fit in 255
        // bytes. Example: CODE128 "1234" sends "{B1234", 6 bytes, with m = 73.
        byte[] d = ((symbology == 8 ? "{B" : "") + data).getBytes(StandardCharsets.US_ASCII);
        return cat(new byte[]{GS, 'h', (byte) height, GS, 'w', (byte) width, GS, 'H', (byte) textPosition,
                GS, 'k', (byte) (65 + symbology), (byte) d.length}, d);
    }

    /** A CODE128 barcode, 80 dots high, module width 3, text below. */
    public static byte[] PrintBarcode(String data) {
        return getPrintBarCode(data, 8, 80, 3, 2);
    }

    /**
     * QR code with GS ( k: model 2, module size, error correction level (0 L, 1 M, 2 Q, 3 H), store
     * the data, print it.
     */
    public static byte[] getPrintQRCode(String data, int moduleSize, int errorLevel) {
        byte[] d = data.getBytes(StandardCharsets.UTF_8);
        int len = d.length + 3;
        // The pL pH store length counts cn, fn and m (49 80 48) along with the data, hence +3: 300
        // data bytes give 303, sent as pL 47, pH 1. The settings go first, then store (fn 80),
        // then print (fn 81).
        return cat(new byte[]{GS, '(', 'k', 4, 0, 49, 65, 50, 0,
                GS, '(', 'k', 3, 0, 49, 67, (byte) moduleSize,
                GS, '(', 'k', 3, 0, 49, 69, (byte) (48 + errorLevel),
                GS, '(', 'k', (byte) len, (byte) (len >> 8), 49, 80, 48}, d,
                new byte[]{GS, '(', 'k', 3, 0, 49, 81, 48});
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream cmd = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            cmd.write(part, 0, part.length);
        }
        return cmd.toByteArray();
    }

    /**
     * Only codes up to 255 stand for one byte; a larger int is cut to a 16-bit char.
     */
    public static String chr(int code) {
        return String.valueOf((char) code);
    }

    /** ESC @: initialize the printer. */
    public static String RESET() {
        return chr(ESC) + "@";
    }

    /** ESC ! n: print mode (8 emphasized, 16 double height, 32 double width, 128 underline). */
    public static String MASTER_SELECT(int mode) {
        return chr(ESC) + "!" + chr(mode);
    }

    /** GS B n: white on black printing on (1) or off (0). */
    public static String BACKGROUND_MODE(int mode) {
        return chr(GS) + "B" + chr(mode);
    }

    /** ESC a n: justification 0 left, 1 centre, 2 right. */
    public static String V_ALIGN(int align) {
        return chr(ESC) + "a" + chr(align);
    }

    /** GS h n: barcode height in dots. */
    public static String BARCODE_HEIGHT(int dots) {
        return chr(GS) + "h" + chr(dots);
    }

    /** GS w n: barcode module width. */
    public static String BARCODE_WIDTH(int width) {
        return chr(GS) + "w" + chr(width);
    }

    /** GS k m data NUL: barcode with symbology m (0 UPC-A ... 6 CODABAR). */
    public static String BARCODE_CONTENT(int symbology, String data) {
        // This NUL-ended form takes m 0 to 6 only, and the data must hold no NUL.
        return chr(GS) + "k" + chr(symbology) + data + chr(0);
    }

    public static String CARRIAGE_RETURN() {
        return "\r";
    }

    /** GS V 0: full cut. */
    public static String CUT_PAPER() {
        return chr(GS) + "V" + chr(0);
    }
}
