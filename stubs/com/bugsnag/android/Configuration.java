// Stand-in for Bugsnag's com.bugsnag.android.Configuration: the options the client honours.
package com.bugsnag.android;

public class Configuration {
    // Bugsnag's default breadcrumb limit.
    private int breadcrumbLimit = 100;
    private boolean autoDetectErrors = true;
    private boolean autoTrackSessions = true;

    public void setBreadcrumbLimit(int limit) {
        // A limit outside 0 to 500 throws here. Bugsnag's own setter for this option instead logs
        // the invalid value and keeps the earlier limit.
        if (limit < 0 || limit > 500) {
            throw new IllegalArgumentException("Invalid breadcrumb limit " + limit + ", must be 0-500");
        }
        this.breadcrumbLimit = limit;
    }

    public int getBreadcrumbLimit() {
        return breadcrumbLimit;
    }

    public void setAutoDetectErrors(boolean autoDetectErrors) {
        this.autoDetectErrors = autoDetectErrors;
    }

    public boolean getAutoDetectErrors() {
        return autoDetectErrors;
    }

    public void setAutoTrackSessions(boolean autoTrackSessions) {
        this.autoTrackSessions = autoTrackSessions;
    }

    public boolean getAutoTrackSessions() {
        return autoTrackSessions;
    }
}
