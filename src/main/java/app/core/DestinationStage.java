package app.core;

/**
 * A plugin that delivers events somewhere; it sees each event without replacing it.
 */
public interface DestinationStage extends EventPlugin {
    void process(AnalyticsEvent event);

    @Override
    default PluginType getType() {
        return PluginType.Destination;
    }

    @Override
    default AnalyticsEvent execute(AnalyticsEvent event) {
        process(event);
        // The same event object is returned, so later plugins see whatever process changed on it.
        return event;
    }
}
