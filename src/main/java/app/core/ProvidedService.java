package app.core;

/**
 * Built anew for every TelemetryValidator lookup.
 */
public final class ProvidedService implements TelemetryValidator {
}
