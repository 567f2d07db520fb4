package app.core;

/**
 * A media browser client (the support library's MediaBrowserCompat): the platform connection and
 * the messenger channel to the browser service live in its impl.
 */
public final class MediaBrowserHolder {
    public final MediaBrowserImpl impl;

    public MediaBrowserHolder(MediaBrowserImpl impl) {
        // impl is final, so a holder keeps one connection for its life.
        this.impl = impl;
    }
}
