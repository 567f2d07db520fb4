package app.core;

/**
 * A step of the analytics pipeline: set up once with the client, then given each event of its
 * stage; returning null drops the event.
 */
public interface EventPlugin {
    /**
     * The stage this plugin runs in; it is handed only that stage's events.
     */
    PluginType getType();

    void setup(AnalyticsClient client);

    AnalyticsEvent execute(AnalyticsEvent event);
}
