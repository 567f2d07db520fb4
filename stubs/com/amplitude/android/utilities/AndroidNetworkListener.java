// Stand-in for the Amplitude Android SDK's com.amplitude.android.utilities.AndroidNetworkListener
// under its shrunk member names: a is the context whose ConnectivityManager the caller registers
// with, b the callback told about network changes.
package com.amplitude.android.utilities;

import android.content.Context;

public final class AndroidNetworkListener {
    public final Context a;
    public NetworkChangeCallback b;

    public AndroidNetworkListener(Context context) {
        this.a = context;
    }

    public interface NetworkChangeCallback {
        void onNetworkAvailable();

        void onNetworkUnavailable();
    }
}
