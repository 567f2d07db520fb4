package app.core;

/**
 * A code was read by the scanner; the kind says by which reader (21: the QR code scanner). The
 * decoded text is not sent: it may hold secrets.
 */
public final class QrScannedEvent implements AnalyticsEvent {
    public final int kind;

    public QrScannedEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public String getName() {
        // Only kind 21 has a name. Other kinds throw when the event is named, not when it is
        // built.
        switch (this.kind) {
            case 21:
                return "QrCodeScanned";
            default:
                throw new IllegalStateException("No scanner for kind " + this.kind);
        }
    }
}
