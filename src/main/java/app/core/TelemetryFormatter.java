package app.core;

/**
 * The type the analytics module registers its shared service under.
 */
public interface TelemetryFormatter {
}
