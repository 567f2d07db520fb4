/*
 * Builds one list of statistics about the user, device, premium state, settings, network and
 * notification state, and returns it from a suspend extension on DeviceInfoCollector. Two
 * snapshots are read first and shared by many entries, and every other value is read inline as the
 * list is built. Each entry's position follows its place in the listOf call, so moving an entry
 * changes the output order. Several raw values are normalized on the way in: empty strings become
 * null, the counter sentinel -2 becomes null, and status strings are mapped to fixed value
 * objects.
 */
package app.core

import android.app.ActivityManager
import android.content.Context
import com.caltarex.notifications.core.GetNotificationsStateUsecase
import java.util.Locale
import kotlinx.coroutines.coroutineScope

/**
 * Runs inside coroutineScope, so the whole list is built within one scope and returned only after
 * that scope finishes.
 */
suspend fun DeviceInfoCollector.collect(): List<Statistic?> = coroutineScope {
    // Read once so that the verified, logged-in, user id, login method and two-factor entries all
    // come from the same settings read.
    val settingsSnapshot = profileStatsProvider.collectSettingsSnapshot()
    // Read once so that the VPN flag, connection type, server name, the three usage values and
    // provider type all come from the same network read.
    val networkSnapshot = vpnStatsProvider.collectNetworkSnapshot()
    // Empty country and language codes become null through ifEmpty. The region code is uppercased
    // with Locale.US, so the result does not depend on the device's default locale.
    listOf(
        TextStatistic(premiumPreferences.userId, 0),
        TextStatistic(localeStore.countryCode.ifEmpty { null }, 1),
        TextStatistic(regionStore.getRegionCode().uppercase(Locale.US), 2, false),
        TextStatistic(regionStore.deviceId, 3),
        TextStatistic(
            // Screens with a diagonal of 7 or more get a separate value
            if (deviceClassifier.preferences.screenDiagonal >= 7.0f) {
                // The comparison is inclusive: a diagonal of 7.0 gives FlagValue(6), while 6.9
                // gives LabelValue(5).
                FlagValue(6)
            } else {
                LabelValue(5)
            }
        ),
        collectAsyncStatistic(),
        TextStatistic(deviceClassifier.getDevicePerformanceClass().analyticsValue),
        StatisticValue(
            0,
            run {
                // The cast assumes the system returns an ActivityManager for ACTIVITY_SERVICE.
                val activityManager =
                    deviceClassifier.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memoryInfo = ActivityManager.MemoryInfo()
                // getMemoryInfo fills memoryInfo in place, and totalMem is then read in bytes. For
                // example, 4,000,000,000 bytes divided by 1,000,000 gives 4000.
                activityManager.getMemoryInfo(memoryInfo)
                // Total memory in decimal megabytes
                (memoryInfo.totalMem / 1000000L).toInt().toLong()
            }
        ),
        BooleanStatistic(premiumStatusProvider.isConnected(), 0),
        BooleanStatistic(premiumStatusProvider.isOnline(), 1),
        BooleanStatistic(premiumStatusProvider.isPremium(), 2),
        TextStatistic(localeStore.languageCode.ifEmpty { null }, 7),
        BooleanStatistic(premiumFlags.isEnabled, 3),
        BooleanStatistic(settingsSnapshot.isVerified),
        BooleanStatistic(settingsSnapshot.isLoggedIn, 5),
        BooleanStatistic(cacheFlags.isEnabled(), 6),
        BooleanStatistic(networkSnapshot.isVpnEnabled, 7),
        TextStatistic(
            LanguagePrefs.parseLocale(languagePrefs.languageCode())
                .getDisplayLanguage(Locale.ENGLISH),
            8,
            false
        ),
        TextStatistic(networkSnapshot.connectionType),
        TextStatistic(
            when (notificationsStateUsecase.execute()) {
                // This when is used as an expression without an else branch, so it must cover
                // every Result. Adding a new Result constant stops compilation until it gets a
                // branch here.
                GetNotificationsStateUsecase.Result.ENABLED -> MarkerValue(23)
                GetNotificationsStateUsecase.Result.PARTIALLY_ENABLED -> MarkerValue(24)
                GetNotificationsStateUsecase.Result.NO_PERMISSION -> LabelValue(23)
                GetNotificationsStateUsecase.Result.NOT_ALLOWED -> FlagValue(24)
                // Unlike this mapping, the subscription and trial mappings below fall back to
                // StateValue for any unrecognized string. For example, "weekly" gives
                // StateValue(3), and "annual" and "monthly" both give ModeValue(2).
                GetNotificationsStateUsecase.Result.DISABLED -> FlagValue(23)
            }
        ),
        TextStatistic(ServiceLocator.appContext.packageName, 11, false),
        TextStatistic(
            premiumEntryPointMapper.toAnalyticsEntryPoint(premiumPreferences.latestPurchasesDebugInfo)
        ),
        BooleanStatistic(premiumPreferences.isBuySubscriptionButtonClicked, 8),
        StatisticValue(settingsSnapshot.userId, 1),
        TextStatistic(settingsSnapshot.loginMethod),
        TextStatistic(premiumPreferences.premiumSettingsState, 14),
        TextStatistic(networkSnapshot.serverName, 15),
        StatisticValue(2, clock.now()),
        // -2 marks a value that was never set
        StatisticValue(
            settingsStore.let { store ->
                store.firstCounter.takeIf { it != -2 }?.toLong()
            },
            3
        ),
        StatisticValue(
            settingsStore.let { store ->
                store.secondCounter.takeIf { it != -2 }?.toLong()
            },
            4
        ),
        StatisticValue(
            settingsStore.let { store ->
                store.thirdCounter.takeIf { it != -2 }?.toLong()
            },
            5
        ),
        StatisticValue(
            settingsStore.let { store ->
                store.fourthCounter.takeIf { it != -2 }?.toLong()
            },
            6
        ),
        TextStatistic(deviceInfo.readSource(), 16, false),
        TextStatistic(
            when (premiumPreferences.subscriptionStatus) {
                "annual", "monthly" -> ModeValue(2)
                "trial" -> ModeValue(3)
                "noBilling" -> StatusValue(2)
                else -> StateValue(3)
            }
        ),
        TextStatistic(regionPrefs.value, 18),
        TextStatistic(
            when (premiumPreferences.trialStatus) {
                "current" -> StatusValue(5)
                "completed" -> ModeValue(5)
                else -> StateValue(6)
            }
        ),
        TextStatistic(settingsSnapshot.twoFactorAuth),
        StatisticValue(7, networkSnapshot.secondaryUsage),
        StatisticValue(8, networkSnapshot.primaryUsage),
        StatisticValue(9, networkSnapshot.totalUsage),
        TextStatistic(networkSnapshot.providerType)
    )
}
