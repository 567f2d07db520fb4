/*
 * Thin static helpers that forward to ConnectivityManager and NetworkCapabilities, each first
 * rejecting a null receiver through Kotlin's parameter check so misuse fails before the platform
 * call.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectivityExtensions {
    public static final void unregisterCallback(ConnectivityManager manager, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        manager.unregisterNetworkCallback(networkCallback);
    }

    public static final NetworkCapabilities getCapabilities(ConnectivityManager manager, Network network) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        // The network argument is not null-checked here, and getNetworkCapabilities can return
        // null, so callers must handle a null result.
        return manager.getNetworkCapabilities(network);
    }

    public static final boolean hasCapabilityFlag(NetworkCapabilities capabilities, int capability) {
        Intrinsics.checkNotNullParameter(capabilities, "<this>");
        return capabilities.hasCapability(capability);
    }
}
