/*
 * Network callback with two modes, chosen by the constructor and stored in kind. Mode 0 reports
 * availability changes to an optional status listener and uses an AtomicBoolean so that reporting
 * starts only after the first event. Mode 1 waits for a network whose capabilities include
 * transport type 4, then unregisters itself from the ConnectivityManager and resumes the given
 * handle with Unit.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final int kind;
    /**
     * Holds the listener (which may be null) in mode 0 and the ConnectivityManager in mode 1; each
     * branch casts it for its own mode.
     */
    public final Object network;
    public final Object callback;

    public NetworkStateCallback(NetworkStatusListener listener) {
        this.kind = 0;
        this.network = listener;
        this.callback = new AtomicBoolean(false);
    }

    public NetworkStateCallback(ConnectivityManager connectivityManager, ResumeHandle callback) {
        this.kind = 1;
        this.network = connectivityManager;
        this.callback = callback;
    }

    @Override
    public void onAvailable(Network network) {
        switch (kind) {
            case 0:
                super.onAvailable(network);
                // getAndSet returns the old value, so the first available or unavailable event
                // only sets the flag. Each later event calls the listener, here with TRUE and the
                // detail "unknown".
                if (((AtomicBoolean) callback).getAndSet(true)) {
                    NetworkStatusListener listener = (NetworkStatusListener) this.network;
                    if (listener != null) {
                        listener.onStatus(Boolean.TRUE, "unknown");
                    }
                }
                break;
            default:
                super.onAvailable(network);
                break;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
                // Unregistering before resuming stops later capability changes from resuming the
                // same handle again.
                if (networkCapabilities.hasTransport(4)) {
                    ((ConnectivityManager) this.network).unregisterNetworkCallback(this);
                    Unit unit = Unit.INSTANCE;
                    ((ResumeHandle) callback).resume(unit);
                }
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }

    @Override
    public void onUnavailable() {
        switch (kind) {
            case 0:
                super.onUnavailable();
                if (((AtomicBoolean) callback).getAndSet(true)) {
                    NetworkStatusListener listener = (NetworkStatusListener) this.network;
                    if (listener != null) {
                        listener.onStatus(Boolean.FALSE, "unknown");
                    }
                }
                break;
            default:
                super.onUnavailable();
                break;
        }
    }
}
