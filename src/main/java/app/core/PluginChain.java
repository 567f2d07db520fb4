package app.core;

import java.util.ArrayList;

/**
 * The plugins of one stage, in the order they were added; callers lock plugins while adding or
 * iterating.
 */
public final class PluginChain {
    /**
     * Stored as given, so this chain and the caller share the same list object.
     */
    public final ArrayList<EventPlugin> plugins;

    public PluginChain(ArrayList<EventPlugin> plugins) {
        this.plugins = plugins;
    }
}
