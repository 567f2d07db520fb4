package app.core;

import java.util.HashMap;

/**
 * A connected media browser client: its subscriptions, each media id mapped to the list of
 * CallbackHolders (one per subscribing binder).
 */
public final class CallbackRecord {
    public final HashMap subscriptions = new HashMap();
}
