package app.core;

import android.os.Bundle;

/**
 * A node whose deep link matched a request, with the arguments read from the uri.
 */
public final class DeepLinkMatch {
    public final NavNode destination;
    public final Bundle matchingArgs;

    public DeepLinkMatch(NavNode destination, Bundle matchingArgs) {
        this.destination = destination;
        // The bundle is held as given, so changing it changes the match.
        this.matchingArgs = matchingArgs;
    }
}
