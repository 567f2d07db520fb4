package app.core;

/**
 * A connect request made from a screen or popup, by index (the analytics vpnConnectEntryPoint value).
 */
public final class IndexedScreenEventSource implements ConnectionEventSource {
    /**
     * The same numbers mean other sources in the sibling classes; 12 is vpnAppMainScreen only
     * here.
     */
    public final int index;

    public IndexedScreenEventSource(int index) {
        this.index = index;
    }

    @Override
    public String name() {
        // Valid indexes are 9 to 12; any other index throws IllegalStateException.
        switch (index) {
            case 9:
                return "vpnPopup";
            case 10:
                return "menu";
            case 11:
                return "resumeSafeDownloadDialog";
            case 12:
                return "vpnAppMainScreen";
            default:
                throw new IllegalStateException("No connect source for index " + index);
        }
    }
}
