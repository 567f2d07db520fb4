package app.core;

import androidx.lifecycle.ViewModel;

/**
 * What the settings hub reads: whether the user has premium (the upgrade row shows only without
 * it) and whether the VPN tunnel is up (the location and connection rows show only while it is
 * down). The provider comes from the DI container.
 */
public final class SettingsViewModel extends ViewModel {
    public final PremiumStatusProvider subscription;
    public final NetworkMonitor networkMonitor;

    public SettingsViewModel() {
        // A no-arg form for the default view model factory. The DI container must be started
        // before the view model is made.
        this((PremiumStatusProvider) DependencyContainer.started().get(PremiumStatusProvider.class), new DefaultNetworkMonitor());
    }

    public SettingsViewModel(PremiumStatusProvider subscription, NetworkMonitor networkMonitor) {
        this.subscription = subscription;
        this.networkMonitor = networkMonitor;
    }
}
