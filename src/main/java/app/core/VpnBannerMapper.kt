/*
 * Chooses the banner for the VPN profile settings screen and passes it to the transformer; the
 * Unit overload forwards only the upgrade-dismissed flag.
 */
package app.core

import com.caltarex.vpn.profile.VpnProfileSettingsViewModel

class VpnBannerMapper(private val transformer: Transformer, private val model: VpnProfileSettingsViewModel) {

    suspend fun transform(it: Unit) {
        val upgradeDismissed = model.vpnPreferences.upgradeDismissed
        transformer.transform(upgradeDismissed)
    }

    suspend fun transform(it: VpnProfileSettingsViewModel.BannerType?) {
        // The argument is ignored. Online, the browser banner shows unless it was dismissed or
        // pendingState has an ignored name. Offline with upgrade not dismissed gives
        // UPGRADE_TO_PREMIUM; every other case gives null.
        val bannerType = if (model.networkMonitor.isConnected() &&
            !model.vpnPreferences.alohaBrowserDismissed &&
            !model.pendingState.hasIgnoredName()
        ) {
            VpnProfileSettingsViewModel.BannerType.GET_ALOHA_BROWSER
        } else if (!model.networkMonitor.isConnected()) {
            val upgradeDismissed = model.vpnPreferences.upgradeDismissed
            if (!upgradeDismissed) {
                VpnProfileSettingsViewModel.BannerType.UPGRADE_TO_PREMIUM
            } else {
                null
            }
        } else {
            null
        }
        transformer.transform(bannerType)
    }
}
