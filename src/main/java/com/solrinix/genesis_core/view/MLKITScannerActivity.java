package com.solrinix.genesis_core.view;

/**
 * The scan screen chosen by the scanner setting MLKIT (the default). ML Kit is not served here, so
 * it scans with zxing-android-embedded like ScannerActivity and returns the same extras.
 */
public class MLKITScannerActivity extends ScannerActivity {
}
