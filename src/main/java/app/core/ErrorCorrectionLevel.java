package app.core;

/**
 * QR error correction levels the app asks for; H restores up to about 30% of the code.
 */
public enum ErrorCorrectionLevel {
    /**
     * More correction makes a denser code for the same data; H trades size for damage tolerance.
     */
    H
}
