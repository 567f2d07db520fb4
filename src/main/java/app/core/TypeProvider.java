package app.core;

/**
 * A typed analytics value, such as the kind of a purchase or connection. Named through AnalyticsValue's accessors.
 */
public interface TypeProvider extends AnalyticsValue {
}
