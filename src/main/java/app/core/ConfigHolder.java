package app.core;

/**
 * Only wraps the given StateHolder; the reference cannot change after construction.
 */
public final class ConfigHolder {
    public final StateHolder state;

    public ConfigHolder(StateHolder stateHolder) {
        this.state = stateHolder;
    }
}
