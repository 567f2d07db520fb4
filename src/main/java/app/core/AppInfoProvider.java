package app.core;

/**
 * The base module's TelemetryService: built anew for every lookup.
 */
public final class AppInfoProvider implements TelemetryService {
}
