/*
 * Tags an analytics call as either an event or an identify call.
 */
package app.core;

public enum AnalyticsEventType {
    EVENT,
    IDENTIFY
}
