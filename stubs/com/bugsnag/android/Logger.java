// Stand-in for Bugsnag's com.bugsnag.android.Logger, with the one-letter method the callers use.
package com.bugsnag.android;

public interface Logger {
    void d(String msg);
}
