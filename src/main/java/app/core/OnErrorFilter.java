package app.core;

/**
 * An error callback of the crash reporter (kind 1): an error is sent only while the user allows
 * crash reporting, since that setting can change after the reporter started.
 */
public final class OnErrorFilter {
    public final int kind;

    public OnErrorFilter(int kind) {
        this.kind = kind;
    }

    /** False drops the error. */
    public boolean onError(Object event) {
        // The setting is read on every error, so a later opt-out takes effect.
        return PrivacyPreferences.INSTANCE.isCrashReportingEnabled2();
    }
}
