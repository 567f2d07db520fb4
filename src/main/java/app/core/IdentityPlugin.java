package app.core;

/**
 * An analytics plugin that follows the user and device ids: through its connector it reaches the
 * identity store, which holds the current Identity and tells its listeners when it changes.
 */
public final class IdentityPlugin {
    public final Connector connector;

    /**
     * The store goes to the connector unchanged, and the plugin keeps no other state.
     */
    public IdentityPlugin(StateFlowHolder2 store) {
        this.connector = new Connector(store);
    }

    /** The link from a plugin to the identity store it was set up with. */
    public static final class Connector {
        public final StateFlowHolder2 store;

        public Connector(StateFlowHolder2 store) {
            this.store = store;
        }
    }
}
