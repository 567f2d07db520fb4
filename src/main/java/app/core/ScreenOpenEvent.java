package app.core;

/**
 * A screen was opened; the kind says which one (20: the QR code scanner).
 */
public final class ScreenOpenEvent implements AnalyticsEvent {
    public final int kind;

    public ScreenOpenEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public String getName() {
        switch (this.kind) {
            case 20:
                return "QrCodeScannerScreenShown";
            default:
                // Any kind but 20 can still be constructed; only asking its name throws.
                throw new IllegalStateException("No screen for kind " + this.kind);
        }
    }
}
