/*
 * Runs one reconnection attempt as background work. It skips work enqueued under another process's
 * key, waits up to five seconds for internet, and stops early if the VPN is already connected.
 * Otherwise it takes the connector's current activity, clears the disconnected notification and
 * asks the connector to reconnect from that activity.
 */
package com.caltarex.vpncore.reconnect

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.caltarex.notifications.core.CancelNotificationUsecase
import com.caltarex.notifications.core.NotificationType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import app.core.GlobalContext
import app.core.get
import app.core.ActivityHolder
import app.core.AppUtils
import app.core.ConnectionSource
import app.core.VpnServiceHolder
import java.util.UUID

class VpnReconnectionWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val INTERNET_CONNECTION_TIMEOUT_MS = 5000L
        const val WORKER_PARAMETER_RUNTIME_KEY = "runtimeKey"

        // Generated once per process; work enqueued with a key from another process is skipped
        val runtimeKey = UUID.randomUUID().toString()
    }

    private val appVisibility = VpnServiceHolder
    private val cancelNotification = CancelNotificationUsecase(AppUtils.context)
    private val activityHolder = VpnServiceHolder.vpnConnector
    val reconnectionManager = GlobalContext.get().get<ConnectionSource>()

    override suspend fun doWork(): Result {
        // A missing key also counts as a mismatch, so such work succeeds without reconnecting.
        if (runtimeKey != inputData.keyValueMap[WORKER_PARAMETER_RUNTIME_KEY]) {
            return Result.success()
        }

        // Wait for an internet connection, giving up after the timeout
        withTimeoutOrNull(INTERNET_CONNECTION_TIMEOUT_MS) {
            // This suspends until the flow emits true; only the timeout yields null, which returns
            // failure.
            reconnectionManager.isInternetAvailable.first { it }
        } ?: return Result.failure()

        if (appVisibility.isConnected()) {
            return Result.success()
        }

        // With no held activity this returns failure; a held object that is not an
        // AppCompatActivity makes the cast throw.
        val activity = activityHolder.activityRef?.get() as AppCompatActivity? ?: return Result.failure()
        cancelNotification(NotificationType.VPN_DISCONNECTED.getNotificationId(0))
        appVisibility.vpnConnector.reconnect(activity, "reconnectionWorker")

        return Result.success()
    }
}
