package app.core;

/**
 * Holds the analytics device id for the parts that report it beside their own data; Analytics
 * sets it when it restores the stored id.
 */
public final class MediaBrowserService {
    /**
     * volatile so a set on one thread is seen by readers on others.
     */
    private volatile String deviceId;

    public void set(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * The id last set, or null before Analytics has restored one.
     */
    public String get() {
        return deviceId;
    }
}
