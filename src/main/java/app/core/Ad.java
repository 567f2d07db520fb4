package app.core;

import okhttp3.Headers;

/**
 * The headers of a request being built; d adds one, its value taken as given (non-ASCII too).
 */
public final class Ad {
    public final Headers.Builder builder = new Headers.Builder();

    public final void d(String name, String value) {
        builder.addUnsafeNonAscii(name, value);
    }
}
