/*
 * Producer body that registers a SettingsChangeListener tied to the producer scope and view model,
 * then stays suspended until the producer closes.
 */
package app.core

import com.caltarex.vpn.profile.VpnProfileSettingsViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class VpnProfileSettingsLoader(val viewModel: VpnProfileSettingsViewModel) : suspend (ProducerScope<Any?>) -> Unit {

    /** As the view model builds it, in the coroutine classes' constructor form. */
    constructor(viewModel: VpnProfileSettingsViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val listener = SettingsChangeListener(scope, viewModel, 2)
        SettingsListenerRegistry.register(listener)
        // When it closes, ListenerCloseAction runs with the same listener that was registered.
        scope.awaitClose(ListenerCloseAction(listener, 4))
    }

}
