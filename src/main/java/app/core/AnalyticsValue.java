package app.core;

/**
 * A value the app reports to analytics (a login type, an entry point, a device class, a screen or
 * connection source). The value classes name their value under different accessors; each default
 * falls through to the next one, so getValue() gives the same name whichever accessor a class
 * implements. A class must implement at least one of them.
 */
public interface AnalyticsValue {
    /**
     * A class that overrides a later accessor still answers every earlier one; e.g. overriding
     * getLabel() alone serves getValue().
     */
    default String getValue() {
        return getAnalyticsName();
    }

    default String getAnalyticsName() {
        return getKeyName();
    }

    default String getKeyName() {
        return getName();
    }

    default String getName() {
        return value();
    }

    default String value() {
        return sourceName();
    }

    default String sourceName() {
        return getSourceName();
    }

    default String getSourceName() {
        return getLabel();
    }

    default String getLabel() {
        return name();
    }

    /**
     * This is reached only when a class overrides no accessor above, and then fails with the class
     * name.
     */
    default String name() {
        throw new IllegalStateException(getClass().getName() + " names no analytics value");
    }
}
