package app.core

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.caltarex.vpncore.reconnect.VpnReconnectionWorker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

class ScheduleVpnReconnection(
    private val holder: ReconnectionWorkerHolder
) : (Any?, kotlin.coroutines.Continuation<Any?>) -> Any? {

    suspend operator fun invoke() {
        // Clears queued reconnection work in this WorkManager.
        holder.workManager.cancelAllWorkByTag("vpn_reconnection_work")

        // Suspends until hasInternet emits once.
        holder.connectionSource.hasInternet.first()

        val runtimeKey = VpnReconnectionWorker.runtimeKey
        // The runtime key makes the unique name per runtime, so REPLACE only supersedes work
        // sharing this key.
        val uniqueName = "scheduleVpnReconnection-$runtimeKey"

        val request = OneTimeWorkRequestBuilder<VpnReconnectionWorker>()
            .addTag("vpn_reconnection_work")
            .setInputData(workDataOf("runtimeKey" to runtimeKey))
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .build()

        holder.workManager.beginUniqueWork(
            uniqueName,
            ExistingWorkPolicy.REPLACE,
            request
        ).enqueue()
    }

    /**
     * The form the drop handler launches: given its notifier (and a null continuation), the
     * reconnection goes to the app's WorkManager and waits on the shared internet state.
     */
    constructor(notifier: Any, continuation: kotlin.coroutines.Continuation<*>?) : this(
        ReconnectionWorkerHolder(WorkManager.getInstance(ApplicationContextProvider.context), GlobalContext.get().get<ConnectionSource>())
    )

    // Launched as a coroutine body (scope, continuation): runs invoke() in that coroutine.
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}
