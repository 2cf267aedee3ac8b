/*
 * Prints an existing PDF file by streaming its bytes to the Android print framework. onLayout
 * reports a document with no page count given, and onWrite copies the file at pathName into the
 * descriptor the framework supplies, then reports all pages written.
 */
package com.solrinix.genesis_core.control;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class PdfDocumentAdapter extends PrintDocumentAdapter {
    final Context context;
    final String pathName;

    public PdfDocumentAdapter(Context context, String pathName) {
        this.context = context;
        this.pathName = pathName;
    }

    /**
     * The second attributes argument is the new set; content is reported as changed only when it
     * differs from the old one.
     */
    @Override
    public void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes1, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle bundle) {
        // A cancelled layout is reported at once, without building document info.
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
        } else {
            PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder(" file name");
            builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                    .build();
            layoutResultCallback.onLayoutFinished(builder.build(), !printAttributes1.equals(printAttributes));
        }
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback) {

        InputStream input = null;
        OutputStream output = null;

        try {

            File file = new File(pathName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                input = Files.newInputStream(file.toPath());

            output = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());

            byte[] buf = new byte[16384];
            int bytesRead;

            // Copies 16 KiB at a time until read returns -1 at end of file, checking for
            // cancellation after each read; a cancel stops the copy and is reported below.
            while ((bytesRead = input.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                output.write(buf, 0, bytesRead);
            }

            if (cancellationSignal.isCanceled()) {
                writeResultCallback.onWriteCancelled();
            } else {
                writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }

        } catch (Exception e) {
            // Any failure, such as a missing or unreadable file, reaches the framework as a write
            // failure carrying the exception message.
            writeResultCallback.onWriteFailed(e.getMessage());

        } finally {
            // Closes both streams whether the copy finished, was cancelled or failed.
            try {
                if (input != null)
                    input.close();
                if (output != null)
                    output.close();
            } catch (IOException e) {
                // errors while closing are ignored
            }
        }
    }
}
