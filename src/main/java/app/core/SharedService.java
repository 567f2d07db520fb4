package app.core;

/**
 * One instance for the whole process; the analytics module hands it out as TelemetryFormatter.
 */
public final class SharedService implements TelemetryFormatter {
    public static final SharedService INSTANCE = new SharedService();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private SharedService() {
    }
}
