package app.core;

/**
 * The type the analytics module registers its shared helper under.
 */
public interface TelemetryHelper {
}
