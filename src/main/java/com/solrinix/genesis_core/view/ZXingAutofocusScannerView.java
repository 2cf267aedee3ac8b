/*
 * Sets the camera to continuous-picture focus before the ZXing preview starts, and keeps the
 * library's own autofocus switched off.
 */
package com.solrinix.genesis_core.view;

import android.content.Context;
import android.hardware.Camera;

import me.dm7.barcodescanner.core.CameraWrapper;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ZXingAutofocusScannerView extends ZXingScannerView {
    private final boolean callbackFocus = false;

    public ZXingAutofocusScannerView(Context context) {
        super(context);
    }

    /**
     * If the parameters cannot be set, the error is ignored and the preview starts with the
     * camera's current focus mode.
     */
    @Override
    public void setupCameraPreview(CameraWrapper cameraWrapper) {
        Camera.Parameters parameters = cameraWrapper.mCamera.getParameters();
        if (parameters != null) {
            try {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                cameraWrapper.mCamera.setParameters(parameters);
            } catch (Exception e) {
                // ignore
            }
        }

        super.setupCameraPreview(cameraWrapper);
    }

    @Override
    public void setAutoFocus(boolean state) {
        // Every requested state is passed on as false, so the camera's continuous focus mode does
        // the focusing.
        super.setAutoFocus(false);
    }
}
