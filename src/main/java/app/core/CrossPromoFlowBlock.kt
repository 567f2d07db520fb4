package app.core

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of a flow of one of the VPN app's stored flags: it emits the flag's value, then again each
 * time the flag is written, until the collector stops. Kind 2 is the browser cross promo banner's
 * hidden flag (VpnApplicationPreferences slot 0).
 */
class CrossPromoFlowBlock(private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {

    /** As the view model builds it, in the coroutine classes' constructor form. */
    constructor(kind: Int, continuation: kotlin.coroutines.Continuation<*>?) : this(kind)

    private fun key(): String = when (kind) {
        // Kind 2 is the only one; every other kind throws.
        2 -> "vpn_cross_promo_banner_hidden"
        else -> throw IllegalStateException("No stored flag of kind $kind")
    }

    /**
     * Reads the stored flag anew on each call. It always reads the banner flag, since key() has
     * already rejected every other kind.
     */
    private fun current(): Any? = VpnApplicationPreferences.crossPromoBannerHiddenDelegate.getValue(
        VpnApplicationPreferences.INSTANCE, VpnApplicationPreferences.delegatedProperties[0]
    )

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Computed first, so an unknown kind throws before a listener is registered.
        val key = key()
        // Conflated: a burst of writes needs only one fresh read.
        val changes = Channel<Unit>(Channel.CONFLATED)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) {
                // trySend never blocks the listener. On a conflated channel that is still open, it
                // always succeeds.
                changes.trySend(Unit)
            }
        }
        // Registered before the first read, so a write made during that read still triggers a
        // fresh emit.
        PreferenceStore.registerListener(listener)
        try {
            collector.emit(current())
            // changes is never closed, so this loop ends only when the collector is cancelled or
            // emit throws.
            for (change in changes) {
                collector.emit(current())
            }
        } finally {
            // Runs on cancellation and on a failed emit as well.
            SettingsListenerRegistry.unregister(listener)
        }
    }
}
