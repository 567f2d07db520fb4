package app.core;

import java.util.Map;

/**
 * An event sent to analytics: a name and an optional map of parameters. Event classes name
 * themselves and give their parameters under different accessors; the defaults fall through to
 * one another, so getEventName() and getParams() read any event the same way.
 */
public interface AnalyticsEvent extends AnalyticsValue {
    AnalyticsEventCompanion Companion = new AnalyticsEventCompanion();

    /**
     * An event must override at least one name accessor. name() leads back here, so with none
     * overridden the calls loop until StackOverflowError.
     */
    default String getEventName() {
        return eventName();
    }

    default String eventName() {
        return getName();
    }

    // Reached from the value chain when an event names itself only through getEventName().
    @Override
    default String name() {
        return getEventName();
    }

    /**
     * The parameters, or null for an event that has none.
     */
    default Map getParams() {
        return getParameters();
    }

    default Map getParameters() {
        return getEventParams();
    }

    default Map getEventParams() {
        return params();
    }

    default Map params() {
        return getExtras();
    }

    default Map getExtras() {
        return getDebugInfo();
    }

    default Map getDebugInfo() {
        return getAnalyticsProperties();
    }

    default Map getAnalyticsProperties() {
        return toMap();
    }

    /**
     * This ends the parameter chain, so an event that overrides no parameter accessor has null
     * parameters.
     */
    default Map toMap() {
        return null;
    }

    /**
     * This only reads getParams(); overriding it alone changes nothing the chain returns.
     */
    default Map properties() {
        return getParams();
    }
}
