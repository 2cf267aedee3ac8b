package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.widget.FrameLayout;

import me.dm7.barcodescanner.core.CameraWrapper;

/**
 * Stand-in for the me.dm7 barcode scanner library's camera view (a device: the library is served
 * by no registry here). A plain view: there is no camera, so no preview is set up and there is
 * no focus to drive.
 */
public class ZXingScannerView extends FrameLayout {
    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setupCameraPreview(CameraWrapper cameraWrapper) {
    }

    public void setAutoFocus(boolean state) {
    }
}
