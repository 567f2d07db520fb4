/*
 * Ties queued event processing to network connectivity. install builds a ConnectivityTracker from
 * the configuration's context and launches a coroutine on the host's storage dispatcher that
 * collects isConnected for as long as it runs. It then registers a system network callback for
 * networks with capability 12, through an AndroidNetworkListener whose b field points at a
 * NetworkChangeHandler for the same host.
 */
package app.core

import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.amplitude.android.utilities.AndroidNetworkListener
import kotlinx.coroutines.launch

class AndroidNetworkPlugin : Plugin {
    lateinit var connectivityTracker: ConnectivityTracker

    override val phase: Phase
        get() = Phase.Before

    override fun install(host: AnalyticsHost) {
        val logger = host.logger
        logger.debug("Installing AndroidNetworkConnectivityPlugin, offline feature should be supported.")
        val configuration = host.configuration
        connectivityTracker =
            ConnectivityTracker(configuration.context, logger)
        host.scope.launch(host.storageDispatcher) {
            connectivityTracker.isConnected.collect {
                // Only true starts processing; false or null stops it, so queued events stay held
                // until the tracker reports a connection.
                if (it == true) {
                    host.startProcessingQueuedEvents()
                } else {
                    host.stopProcessingQueuedEvents()
                }
            }
        }
        val networkChangeHandler = NetworkChangeHandler(host)
        val networkListener = AndroidNetworkListener(configuration.context)
        networkListener.b = networkChangeHandler
        (networkListener.a.getSystemService("connectivity") as ConnectivityManager)
            .registerNetworkCallback(
                NetworkRequest.Builder().addCapability(12).build(),
                ListenerNetworkCallback(networkListener, 0)
            )
    }
}
