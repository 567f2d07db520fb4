package app.core;

import android.media.browse.MediaBrowser;
import android.os.Messenger;

/**
 * The platform media browser connection of a MediaBrowserHolder. binderWrapper and
 * callbacksMessenger are set once the service has connected and handed over its messenger, and
 * cleared when it disconnects.
 */
public final class MediaBrowserImpl {
    public final MediaBrowser mediaBrowser;
    /**
     * Both are null while not connected; check them before sending to the service.
     */
    public ServiceBinderWrapper binderWrapper;
    public Messenger callbacksMessenger;

    public MediaBrowserImpl(MediaBrowser mediaBrowser) {
        this.mediaBrowser = mediaBrowser;
    }
}
