package app.core;

/**
 * Told whether the device has a network and of what type ("unknown" when it cannot tell).
 */
public interface NetworkStatusListener {
    /**
     * connected is a boxed Boolean, so a listener must handle null.
     */
    void onStatus(Boolean connected, String networkType);
}
