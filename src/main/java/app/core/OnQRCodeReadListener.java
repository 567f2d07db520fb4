package app.core;

/**
 * Marks the owner that QRCodeReaderView hands a decoded code to. The decode task reaches the
 * owner (the scanner screen) directly, so the mark carries no methods.
 */
public interface OnQRCodeReadListener {
}
