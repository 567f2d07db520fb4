package app.core

import androidx.work.WorkManager

/**
 * What scheduling a VPN reconnection needs: the WorkManager to enqueue it on and the internet
 * state to wait for.
 */
class ReconnectionWorkerHolder(
    val workManager: WorkManager,
    val connectionSource: ConnectionSource,
)
