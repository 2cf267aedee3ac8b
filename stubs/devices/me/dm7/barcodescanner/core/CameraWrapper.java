package me.dm7.barcodescanner.core;

import android.hardware.Camera;

/**
 * Stand-in for the me.dm7 barcode scanner library's holder of an opened camera (a device: the
 * library is served by no registry here).
 */
public class CameraWrapper {
    public Camera mCamera;
}
