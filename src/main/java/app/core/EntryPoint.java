package app.core;

/**
 * Where the user entered a premium screen; reported under its analytics name. The app's value
 * classes that serve as entry points also serve as login types, so both views share one name.
 */
public interface EntryPoint extends LogInType {
    /**
     * Defaults to the analytics name, so one value reports the same name as entry point and as
     * login type.
     */
    default String getTrackingName() {
        return getAnalyticsName();
    }
}
