package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Answers whether the user has premium; screens and the VPN setup read it from the container
 * instead of depending on the class that tracks purchases.
 */
public interface PremiumStatusProvider extends PremiumChecker {
    boolean isPremium();

    // Whether the premium period is running now, as opposed to merely having been bought.
    boolean isPremiumActive();

    // Whether a VPN carries the device's traffic now; read by the analytics user properties.
    default boolean isConnected() {
        ConnectivityManager manager = ServiceLocator.appContext.getSystemService(ConnectivityManager.class);
        // With no active network, getActiveNetwork gives null and so do the capabilities; that
        // case answers false below.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only the active network is checked, so a VPN that is up but not the default network is
        // not counted.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    // Whether the active network reaches the internet.
    default boolean isOnline() {
        ConnectivityManager manager = ServiceLocator.appContext.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // This capability means the network is meant to reach the internet. It does not mean that
        // reachability has been verified.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
