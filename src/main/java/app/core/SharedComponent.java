package app.core;

/**
 * One instance for the whole process; the analytics module hands it out as TelemetryHelper.
 */
public final class SharedComponent implements TelemetryHelper {
    public static final SharedComponent INSTANCE = new SharedComponent();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private SharedComponent() {
    }
}
