package app.core;

/**
 * The type the app-info definitions of the base and analytics modules are registered under.
 */
public interface TelemetryService {
}
