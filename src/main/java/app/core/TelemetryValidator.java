package app.core;

/**
 * The type the analytics module registers ProvidedService under.
 */
public interface TelemetryValidator {
}
