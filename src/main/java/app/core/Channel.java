/*
 * Joins the kotlinx sending and receiving channel interfaces into one type and carries the
 * capacity sentinels used when creating channels, with UNLIMITED equal to Integer.MAX_VALUE.
 */
package app.core;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public interface Channel extends SendChannel, ReceiveChannel {
    public static final int BUFFERED = -2;
    public static final int CONFLATED = -1;
    public static final String DEFAULT_BUFFER_PROPERTY_NAME = "kotlinx.coroutines.channels.defaultBuffer";
    public static final int OPTIONAL_CHANNEL = -3;
    public static final int RENDEZVOUS = 0;
    public static final int UNLIMITED = 2147483647;
    public static final ChannelCompanion Companion = ChannelCompanion.INSTANCE;
}
