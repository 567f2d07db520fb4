// Stand-in for the Play Install Referrer library's com.android.installreferrer.api.InstallReferrerClient:
// the client of the Play Store service that tells how the app was installed. The stand-in store
// reports an organic install from Google Play unless a test sets another referrer. The answer of
// startConnection reaches the listener on the main looper, as the library delivers it.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class InstallReferrerClient {
    private static final String ORGANIC = "utm_source=google-play&utm_medium=organic";
    private static final int OK = 0;
    private static final int DEVELOPER_ERROR = 3;

    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private static volatile String referrer = ORGANIC;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int state = DISCONNECTED;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Test-only: the referrer every later getInstallReferrer reports (null restores the organic
     * one). The app never calls this.
     */
    public static void setReferrerForTest(String installReferrer) {
        referrer = installReferrer == null ? ORGANIC : installReferrer;
    }

    public void startConnection(InstallReferrerStateListener listener) {
        if (state == CLOSED) {
            // A closed client cannot be reused, as with the library.
            main.post(() -> listener.onInstallReferrerSetupFinished(DEVELOPER_ERROR));
            return;
        }
        state = CONNECTED;
        main.post(() -> listener.onInstallReferrerSetupFinished(OK));
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (state != CONNECTED) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return new ReferrerDetails(referrer);
    }

    public void endConnection() {
        state = CLOSED;
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            // The context is only checked for null; unlike the library, no service is bound with
            // it.
            return new InstallReferrerClient();
        }
    }
}
