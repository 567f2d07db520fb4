package app.core;

import com.bugsnag.android.Client;

/**
 * Access to the started Bugsnag client.
 */
public final class BugsnagAndroid {
    private BugsnagAndroid() {
    }

    public static Client client() {
        // Throws IllegalStateException until the client has been started.
        return BugsnagHolder.requireClient();
    }
}
