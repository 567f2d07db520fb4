package app.core

import com.caltarex.notifications.core.GetNotificationsStateUsecase

/**
 * The sources of the analytics user properties; collect() in DeviceInfoCollector.kt reads them
 * into one list. Built with its sources so a container or a test can hand in its own. Kotlin,
 * because the device id is awaited (collectAsyncStatistic suspends until analytics has one).
 */
class DeviceInfoCollector(
    @JvmField val profileStatsProvider: ProfileStatsProvider,
    @JvmField val vpnStatsProvider: VpnStatsProvider,
    @JvmField val premiumPreferences: PremiumPreferences,
    @JvmField val localeStore: ReferrerStore,
    @JvmField val regionStore: CountryStore,
    @JvmField val deviceClassifier: DeviceClassifier,
    @JvmField val premiumStatusProvider: PremiumStatusProvider,
    @JvmField val premiumFlags: PremiumFlags,
    @JvmField val cacheFlags: CacheFlags,
    @JvmField val languagePrefs: LanguagePrefs,
    @JvmField val notificationsStateUsecase: GetNotificationsStateUsecase,
    @JvmField val premiumEntryPointMapper: PremiumEntryPointMapper,
    @JvmField val clock: SessionClock,
    @JvmField val settingsStore: SpeedTestStore,
    @JvmField val deviceInfo: StableDeviceId,
    @JvmField val regionPrefs: SupportedAbis,
    @JvmField val deviceIdProvider: DeviceIdProvider,
) {
    /** The device id property (type 5), once analytics has assigned one. */
    suspend fun collectAsyncStatistic(): Statistic = TextStatistic(deviceIdProvider.getDeviceId(), 5)

    // DeviceClassifier keeps the tablet cutoff but has no display size or cached-class accessor
    // of its own; the list reads both through these.
    val DeviceClassifier.preferences: ScreenMetrics
        get() = ScreenMetrics(context)

    /**
     * A member extension, callable only within a DeviceInfoCollector. It goes through the
     * companion's process-wide cache and stored value, so repeated calls do not rate the device
     * again. It does not suspend.
     */
    fun DeviceClassifier.getDevicePerformanceClass() = DeviceClassifier.Companion.getDeviceClass(this)
}
