package app.core

import android.content.SharedPreferences
import com.caltarex.vpn.profile.VpnProfileSettingsViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Kind 2: the profile screen's banner choice. It works out the banner (VpnBannerMapper) when it is
 * made and again on each change of a stored setting (a banner closed, premium stored), and sends
 * it into the producer's channel.
 */
class SettingsChangeListener(
    private val scope: ProducerScope<Any?>,
    private val viewModel: VpnProfileSettingsViewModel,
    private val kind: Int,
) : SharedPreferences.OnSharedPreferenceChangeListener {

    private val sender = object : Transformer {
        override suspend fun transform(obj: Any?): Any? {
            scope.send(obj)
            return Unit
        }
    }

    private val mapper = VpnBannerMapper(sender, viewModel)

    init {
        // Publishing on creation gives the channel a banner before any setting changes.
        publish()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Any key republishes; the changed key is not checked.
        publish()
    }

    private fun publish() {
        // Launched in the producer's scope, so the send waits there and cancelling the producer
        // stops any pending publish.
        scope.launch { mapper.transform(null as VpnProfileSettingsViewModel.BannerType?) }
    }
}
