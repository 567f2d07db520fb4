package app.core;

/**
 * Parcel helpers of the binder proxies; marker is read to load the class before a call.
 */
public final class ParcelCodec {
    /**
     * Reading it forces class initialization before the first binder call.
     */
    public static int marker;
}
