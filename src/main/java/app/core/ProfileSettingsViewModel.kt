package app.core

import androidx.lifecycle.ViewModel

/**
 * What the profile settings screen's clicks use: analytics, the premium and VPN status, the stored
 * account, and the paywall.
 */
abstract class ProfileSettingsViewModel : ViewModel() {
    @JvmField
    val analyticsLogger = AnalyticsLogger_Factory()

    /** Premium status, and whether the VPN carries the device's traffic now (the banners read both). */
    @JvmField
    val networkMonitor = PremiumChecker_Factory(getKoin().get())

    /**
     * The store object itself, so every screen sees the same stored account.
     */
    @JvmField
    val userSessionStore: Any = UserSessionStore

    @JvmField
    val premiumLauncher: Any = PremiumLauncher_Factory()
}
