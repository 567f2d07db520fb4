package app.core;

/**
 * The views of the QR scanner layout, as its binding hands them to the screen.
 */
public interface QrScannerViews {
}
