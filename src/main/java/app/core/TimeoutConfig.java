/*
 * Mutable holder for a timeout length in milliseconds and an on/off flag.
 */
package app.core;

public final class TimeoutConfig {

    public long timeoutMillis;
    public boolean enabled;
}
