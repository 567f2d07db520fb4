package app.core;

/**
 * The stages of the analytics event pipeline, in the order an event passes them; Utility plugins
 * are set up but see no events.
 */
public enum PluginType {
    /**
     * Declared in the order events pass through the stages.
     */
    Before,
    Enrichment,
    Destination,
    Utility
}
