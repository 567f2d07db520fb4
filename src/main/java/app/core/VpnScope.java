package app.core;

/**
 * The analytics host's tracking settings: while optOut is set the host sends no events (the
 * analytics opt-out sets it with the Amplitude clients').
 */
public final class VpnScope {
    /**
     * Starts false: events are sent until the opt-out sets it.
     */
    public boolean optOut;
}
