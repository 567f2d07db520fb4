// Stand-in for Bugsnag's com.bugsnag.android.Severity.
package com.bugsnag.android;

public enum Severity {
    ERROR("error"),
    WARNING("warning"),
    INFO("info");

    private final String str;

    Severity(String str) {
        this.str = str;
    }

    @Override
    public String toString() {
        return str;
    }
}
