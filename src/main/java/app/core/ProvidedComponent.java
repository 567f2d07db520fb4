package app.core;

/**
 * What the analytics module builds for TelemetryService; the base module's AppInfoProvider
 * replaces it when both modules are loaded, since the later definition for a type wins.
 */
public final class ProvidedComponent implements TelemetryService {
}
