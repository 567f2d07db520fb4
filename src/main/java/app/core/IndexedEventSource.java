package app.core;

/**
 * A connect request the app made itself or from settings, by index (the analytics vpnConnectEntryPoint value).
 */
public final class IndexedEventSource implements ConnectionEventSource {
    public final int index;

    public IndexedEventSource(int index) {
        this.index = index;
    }

    @Override
    public String name() {
        // Only 10 to 13 have names, and every other index throws. Index 12 means "settings" here
        // but "settingsChangeServer" in IndexedActionEventSource.
        switch (index) {
            case 10:
                return "autoreconnection";
            case 11:
                return "noInternetDialog";
            case 12:
                return "settings";
            case 13:
                return "vpnAutoStart";
            default:
                throw new IllegalStateException("No connect source for index " + index);
        }
    }
}
