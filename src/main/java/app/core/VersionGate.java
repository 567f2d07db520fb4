package app.core;

/**
 * Whether a feature is on for an app version.
 */
public interface VersionGate {
    boolean isEnabled(String versionName);
}
