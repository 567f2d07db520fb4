package app.core;

import okhttp3.Headers;

/**
 * A request being built from an HTTP call's arguments: its URL (c) and its headers (f).
 */
public final class CallRequestBuilder {
    /**
     * The URL, which starts null.
     */
    public String c;
    /**
     * Final, so every handler adds to the same headers.
     */
    public final Headers.Builder f = new Headers.Builder();
}
