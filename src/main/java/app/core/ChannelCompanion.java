/*
 * Reads the default buffered-channel capacity from a system property on every call, with nothing
 * cached. A non-numeric value, or one outside 1 up to one less than Channel.UNLIMITED, throws
 * IllegalStateException instead of falling back to 64.
 */
package app.core;

/**
 * Channel's companion: the capacity a BUFFERED channel gets, which the system property
 * Channel.DEFAULT_BUFFER_PROPERTY_NAME may set (64 when unset, as kotlinx.coroutines does).
 */
public final class ChannelCompanion {
    public static final ChannelCompanion INSTANCE = new ChannelCompanion();

    private ChannelCompanion() {
    }

    public int getDefaultBufferCapacity() {
        String value = System.getProperty(Channel.DEFAULT_BUFFER_PROPERTY_NAME);
        if (value == null) {
            return 64;
        }
        int capacity;
        try {
            capacity = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + Channel.DEFAULT_BUFFER_PROPERTY_NAME + "' has unrecognized value '" + value + "'");
        }
        // Examples: "0" and "-3" fail the lower bound, and Channel.UNLIMITED itself fails the
        // upper one, while "128" is returned as is.
        if (capacity < 1 || capacity > Channel.UNLIMITED - 1) {
            throw new IllegalStateException("System property '" + Channel.DEFAULT_BUFFER_PROPERTY_NAME + "' should be in range 1.." + (Channel.UNLIMITED - 1) + ", but is '" + capacity + "'");
        }
        return capacity;
    }
}
