package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The crash reporter's view of the network, which device data in each report carries: whether
 * there is a connection and of which kind.
 */
public final class ConnectivityMonitor {
    public final Context context;

    public ConnectivityMonitor(Context context) {
        this.context = context;
    }

    private NetworkCapabilities capabilities() {
        ConnectivityManager manager = this.context.getSystemService(ConnectivityManager.class);
        // A missing ConnectivityManager is treated like having no network.
        return manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
    }

    public boolean hasNetworkConnection() {
        NetworkCapabilities capabilities = capabilities();
        // Only the internet capability counts; validation is not checked, so a captive portal
        // still reads as connected.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** "wifi", "ethernet", "cellular", "unknown" for another transport, "none" without a network. */
    public String retrieveNetworkAccessState() {
        NetworkCapabilities capabilities = capabilities();
        if (capabilities == null) {
            return "none";
        }
        // Checked in this order, so a network with several transports reports the first match,
        // wifi before cellular.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        // Any other transport, such as Bluetooth, lands here.
        return "unknown";
    }
}
