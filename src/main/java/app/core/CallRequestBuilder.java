package app.core;

/**
 * A request being built from an HTTP call's arguments: its URL (c) and its headers (f).
 */
public final class CallRequestBuilder {
    public String c;
    public final Ad f = new Ad();
}
