package app.core;

import java.util.HashMap;

/**
 * A connected media browser client: its subscriptions, each media id mapped to a list of
 * (binder, options) pairs, one per subscribing binder.
 */
public final class CallbackRecord {
    /**
     * Keyed by media id, and empty until the client subscribes.
     */
    public final HashMap subscriptions = new HashMap();
}
