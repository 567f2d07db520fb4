// Stand-in for Bugsnag's com.bugsnag.android.NativeInterface: the bridge native crash handling
// reads its paths from, backed by the most recently created client.
package com.bugsnag.android;

import java.io.File;

public final class NativeInterface {
    static volatile Client client;

    private NativeInterface() {
    }

    public static File getNativeReportPath() {
        Client current = client;
        if (current == null) {
            throw new IllegalStateException("You must call Bugsnag.start before any other Bugsnag methods");
        }
        return new File(current.i.getCacheDir(), "bugsnag/native");
    }
}
