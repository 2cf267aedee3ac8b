/*
 * Builds a DecoratedBarcodeView in code, applies the session's prompt and torch settings, and arms
 * one decode. The camera runs only between onResume and onPause, and only once CAMERA permission
 * is held. It asks for the permission when it is missing and finishes if it is refused.
 */
package com.solrinix.genesis_core.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;

/**
 * Camera scan screen on zxing-android-embedded: scans one code and returns it to the caller as
 * SCAN_CODE, SCAN_FORMAT and SCAN_TIME (RESULT_OK); Back returns RESULT_CANCELED.
 */
public class ScannerActivity extends AppCompatActivity {
    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeView = new DecoratedBarcodeView(this);
        setContentView(barcodeView);
        barcodeView.setStatusText(GLOBAL_SESSION.SCANNER_PROMPT);
        if (GLOBAL_SESSION.SCANNER_FLASH) barcodeView.setTorchOn();
        // decodeSingle delivers only the first result. The callback packs it into the result
        // Intent and finishes, so one visit yields one code.
        barcodeView.decodeSingle(result -> {
            Intent data = new Intent();
            data.putExtra("SCAN_CODE", result.getText());
            data.putExtra("SCAN_FORMAT", result.getBarcodeFormat().toString());
            // getTimestamp returns a long, so callers read SCAN_TIME with getLongExtra.
            data.putExtra("SCAN_TIME", result.getTimestamp());
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
        } else {
            // Uses request code 1. On a grant, onRequestPermissionsResult resumes the camera; a
            // refusal finishes with no result set, which the caller sees as RESULT_CANCELED.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) barcodeView.resume();
        else finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }
}
