package app.core;

/**
 * The options a store billing client is built with, as the one code the app passes; the client
 * keeps it and reports it with its library version.
 */
public final class BillingOptions {
    public final int code;

    public BillingOptions(int code) {
        // Stored as given; no range is checked here.
        this.code = code;
    }
}
