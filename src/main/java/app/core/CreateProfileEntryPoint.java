package app.core;

/**
 * Where the user started creating a profile, as logged with ProfileClicked.
 */
public interface CreateProfileEntryPoint {
    /**
     * The string logged as the entry point.
     */
    String getValue();
}
