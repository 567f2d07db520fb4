package app.core;

/**
 * A connect request made by a user action in a dialog or setting, by index (the analytics vpnConnectEntryPoint value).
 */
public final class IndexedActionEventSource implements ConnectionEventSource {
    /**
     * Index numbers overlap between source classes: 9 here is addressBar, but vpnPopup in
     * IndexedScreenEventSource.
     */
    public final int index;

    public IndexedActionEventSource(int index) {
        this.index = index;
    }

    @Override
    public String name() {
        // Only 9 to 12 have names. Any other index throws IllegalStateException when name() is
        // read.
        switch (index) {
            case 9:
                return "addressBar";
            case 10:
                return "errorDialog";
            case 11:
                return "reconnectAfterPhoneWideSettingChanged";
            case 12:
                return "settingsChangeServer";
            default:
                throw new IllegalStateException("No connect source for index " + index);
        }
    }
}
