// Stand-in for the strongSwan client library's com.caltarex.strongswan.client.StrongSwanVpnProvider:
// the IPsec VPN client. It saves the server as a strongSwan profile, binds strongSwan's
// VpnStateService (the stand-in in org.strongswan.android.logic), asks it to connect, and passes
// every state and error the service reports to the app's listener.
package com.caltarex.strongswan.client

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Bundle
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.core.ConnectionHelper
import app.core.ReportVpnErrorJob
import app.core.UserSessionRepository
import app.core.VpnClientController
import app.core.VpnConfiguration
import app.core.VpnNotificationDelegate
import app.core.VpnNotificationManager
import app.core.VpnStateForwarder
import app.core.VpnStateListener
import com.caltarex.vpnclient.VpnClientError
import com.caltarex.vpnclient.VpnClientState
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.strongswan.android.StrongSwanDelegate
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnProfileSource
import org.strongswan.android.data.VpnType
import org.strongswan.android.logic.TrustedCertificateManager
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

    @JvmField
    val certificateManager: TrustedCertificateManager = certificateSource.invoke() as TrustedCertificateManager

    @JvmField
    var vpnStateService: VpnStateService? = null

    lateinit var currentVpnConfiguration: VpnConfiguration

    @JvmField
    var currentVpnProfile: VpnProfile? = null

    // The bundle the last connect was asked with.
    @JvmField
    var vpnProfileInfoBundle: Bundle? = null

    // The engine's log service, when the engine binds one; this stand-in binds none.
    @JvmField
    var vpnLogService: Any? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val stateForwarder = VpnStateForwarder(this)
    private var serviceConnection: ServiceConnection? = null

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
        serviceConnection?.let { runCatching { applicationContext.unbindService(it) } }
        serviceConnection = null
        scope.cancel()
    }

    private suspend fun connectCurrentConfiguration(activity: AppCompatActivity) {
        // Android grants a VPN only after the user's consent; without it the system dialog is
        // shown and this attempt ends, so the user connects again once they agreed.
        val consent = VpnService.prepare(activity)
        if (consent != null) {
            runCatching { activity.startActivity(consent) }
            fail(VpnClientError.SDK_ERROR, "VPN permission is not granted")
            return
        }
        val profile = createStrongSwanProfile(currentVpnConfiguration)
        currentVpnProfile = profile
        if (!saveVpnProfile(profile)) {
            fail(VpnClientError.GENERIC_ERROR, "Cannot save VPN profile")
            return
        }
        val certificatesLoaded = withContext(Dispatchers.IO) {
            runCatching { certificateManager.load() }.isSuccess
        }
        if (!certificatesLoaded) {
            fail(VpnClientError.GENERIC_ERROR, "Cannot load certificate")
            return
        }
        val service = vpnStateService ?: withTimeoutOrNull(10000) { bindStateService() }
        if (service == null) {
            fail(VpnClientError.GENERIC_ERROR, "VPN service is not available")
            return
        }
        val infoBundle = bundleOf(
            VpnStateService.KEY_UUID to profile.uuid.toString(),
            VpnStateService.KEY_USERNAME to profile.username,
            VpnStateService.KEY_PASSWORD to profile.password,
            VpnStateService.KEY_REQUIRES_PASSWORD to profile.vpnType.has(VpnType.VpnTypeFeature.USER_PASS),
            VpnStateService.KEY_PROFILE_NAME to profile.name,
        )
        vpnProfileInfoBundle = infoBundle
        try {
            service.connect(infoBundle, true)
        } catch (e: Exception) {
            fail(VpnClientError.GENERIC_ERROR, "Failed to connect to VPN: ${e.message}")
        }
    }

    private suspend fun bindStateService(): VpnStateService? = suspendCancellableCoroutine { continuation ->
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                val service = (binder as? VpnStateService.LocalBinder)?.service
                if (service != null) {
                    vpnStateService = service
                    service.registerListener(stateForwarder)
                }
                if (continuation.isActive) continuation.resume(service)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                vpnStateService = null
            }
        }
        serviceConnection = connection
        val bound = applicationContext.bindService(
            Intent(applicationContext, VpnStateService::class.java),
            connection,
            Context.BIND_AUTO_CREATE,
        )
        if (!bound && continuation.isActive) continuation.resume(null)
    }

    private fun fail(error: VpnClientError, message: String) {
        processClientError(error, message)
        updateVpnClientState(VpnClientState.DISCONNECTED)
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
