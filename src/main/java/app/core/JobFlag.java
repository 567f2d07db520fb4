package app.core;

/**
 * Conditions a scheduled upload job may wait for.
 */
public enum JobFlag {
    /**
     * Unmetered means a network that does not charge by the byte.
     */
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
