package app.core;

/**
 * The configuration (server, address, domains) of the connection being made or held, as a state
 * flow so readers see each change.
 */
public final class VpnConfigSource {
    /**
     * Starts as null, so get returns null until a configuration is set.
     */
    public final MutableStateHolder state = StateFlows.mutableStateFlow(null);

    public final VpnConfiguration get() {
        return (VpnConfiguration) this.state.getValue();
    }

    public final void set(VpnConfiguration configuration) {
        this.state.setValue(configuration);
    }
}
