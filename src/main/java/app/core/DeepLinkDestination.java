package app.core;

import android.os.Bundle;

/**
 * One screen of a deep link's back stack: its id and the arguments to open it with.
 */
public final class DeepLinkDestination {
    public final int destinationId;
    public final Bundle arguments;

    public DeepLinkDestination(int destinationId, Bundle arguments) {
        this.destinationId = destinationId;
        // The bundle is kept as passed, so later changes to it show here.
        this.arguments = arguments;
    }
}
