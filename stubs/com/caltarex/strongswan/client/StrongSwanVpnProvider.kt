// Stand-in for the strongSwan client library's com.caltarex.strongswan.client.StrongSwanVpnProvider:
// the IPsec VPN client. It binds strongSwan's VpnStateService (the stand-in in
// org.strongswan.android.logic) when created, asks for the user's VPN consent, runs the app's
// ConnectVpnAction (profile, certificate, connect), and passes every state and error the service
// reports to the app's listener.
package com.caltarex.strongswan.client

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Bundle
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import app.core.ConnectVpnAction
import app.core.ConnectionHelper
import app.core.ConnectionManager
import app.core.DefaultNetworkMonitor
import app.core.NetworkConnectivityMonitor
import app.core.ObjectHolder
import app.core.ReportVpnErrorJob
import app.core.UserSessionRepository
import app.core.VpnClientController
import app.core.VpnConfiguration
import app.core.VpnNotificationDelegate
import app.core.VpnNotificationManager
import app.core.VpnStateForwarder
import app.core.VpnStateListener
import app.core.injectDependency
import app.core.observeNetworkAvailability
import com.caltarex.vpnclient.VpnClientError
import com.caltarex.vpnclient.VpnClientState
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.strongswan.android.StrongSwanDelegate
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnProfileSource
import org.strongswan.android.data.VpnType
import org.strongswan.android.logic.VpnStateService

class StrongSwanVpnProvider(
    @JvmField val applicationContext: Context,
    @JvmField val connectionRepository: Any?,
    certificateSource: UserSessionRepository,
    @JvmField val isNetworkAvailable: StateFlow<Boolean>,
    @JvmField val vpnConsumer: VpnStateListener,
    @JvmField val notificationManager: VpnNotificationManager,
    @JvmField val vpnProviderLog: ConnectionHelper,
) : VpnClientController() {

    // What the certificate installer (CaCertificateInstaller) loads the trusted CA store through.
    @JvmField
    val certificateManager: ObjectHolder = certificateSource.invoke() as ObjectHolder

    @JvmField
    var vpnStateService: VpnStateService? = null

    lateinit var currentVpnConfiguration: VpnConfiguration

    @JvmField
    var currentVpnProfile: VpnProfile? = null

    // The bundle the last connect was asked with.
    @JvmField
    var vpnProfileInfoBundle: Bundle? = null

    // The connection log the engine writes to: the app's ConnectionManager over the container's
    // report API.
    @JvmField
    var vpnLogService: Any? = ConnectionManager(NetworkConnectivityMonitor.instance, injectDependency(), DefaultNetworkMonitor())

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val stateForwarder = VpnStateForwarder(this)
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val service = (binder as? VpnStateService.LocalBinder)?.service ?: return
            service.registerListener(stateForwarder)
            vpnStateService = service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            vpnStateService = null
        }
    }

    init {
        // The state service is bound once, for the provider's life; ConnectVpnAction waits for it.
        applicationContext.bindService(Intent(applicationContext, VpnStateService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        scope.launch { observeNetworkAvailability() }
    }

    val currentState: VpnClientState
        get() = state.value as VpnClientState

    override fun connect(activity: AppCompatActivity, configuration: VpnConfiguration) {
        currentVpnConfiguration = configuration
        // The engine's VpnService builds its ongoing notification through the app's delegate,
        // whose tap opens the activity the configuration names.
        StrongSwanDelegate.setInstance(VpnNotificationDelegate(applicationContext, configuration.notificationContentActivityClassName))
        updateVpnClientState(VpnClientState.CONNECTING)
        scope.launch { connectCurrentConfiguration(activity) }
    }

    override fun disconnect() {
        performDisconnect()
    }

    override fun destroy() {
        vpnStateService?.unregisterListener(stateForwarder)
        vpnStateService = null
        runCatching { applicationContext.unbindService(serviceConnection) }
        scope.cancel()
    }

    private suspend fun connectCurrentConfiguration(activity: AppCompatActivity) {
        // Android grants a VPN only after the user's consent; without it the system dialog is
        // shown and this attempt ends, so the user connects again once they agreed.
        val consent = VpnService.prepare(activity)
        if (consent != null) {
            runCatching { activity.startActivity(consent) }
            processClientError(VpnClientError.SDK_ERROR, "VPN permission is not granted")
            updateVpnClientState(VpnClientState.DISCONNECTED)
            return
        }
        ConnectVpnAction(this)()
    }

    // The server as an IKEv2 profile authenticated by the server's certificate.
    fun createStrongSwanProfile(configuration: VpnConfiguration): VpnProfile = VpnProfile().apply {
        uuid = UUID.randomUUID()
        name = configuration.serverId
        gateway = configuration.address
        port = if (configuration.port > 0) configuration.port else null
        vpnType = VpnType.IKEV2_CERT
    }

    fun saveVpnProfile(profile: VpnProfile): Boolean {
        val source = VpnProfileSource(applicationContext).open()
        return try {
            source.insertProfile(profile) != null
        } finally {
            source.close()
        }
    }

    fun toClientState(state: VpnStateService.State): VpnClientState = when (state) {
        VpnStateService.State.DISABLED -> VpnClientState.DISCONNECTED
        VpnStateService.State.CONNECTING -> VpnClientState.CONNECTING
        VpnStateService.State.CONNECTED -> VpnClientState.CONNECTED
        VpnStateService.State.DISCONNECTING -> VpnClientState.DISCONNECTING
    }

    fun updateVpnClientState(newState: VpnClientState) {
        setClientState(newState)
        vpnConsumer.onVpnStateChanged(newState)
    }

    fun processClientError(error: VpnClientError, message: String) {
        vpnProviderLog.log("$error: $message")
        // The library hands the error to the consumer in a job of its own (ReportVpnErrorJob), run
        // at once so it comes before the state the caller sets next.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { ReportVpnErrorJob(this@StrongSwanVpnProvider, error, message, null).invokeSuspend(Unit) }
    }

    fun performDisconnect() {
        val service = vpnStateService
        if (service != null) {
            service.disconnect()
        } else {
            updateVpnClientState(VpnClientState.DISCONNECTED)
        }
    }

    // Losing the network while a connection is being made ends that attempt with an error.
    fun onNetworkAvailabilityChanged(available: Boolean) {
        if (!available && currentState == VpnClientState.CONNECTING) {
            performDisconnect()
            processClientError(VpnClientError.GENERIC_ERROR, "No internet connection")
        }
    }
}
