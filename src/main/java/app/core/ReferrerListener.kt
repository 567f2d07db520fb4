package app.core

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Hands the install referrer to the waiting FetchInstallReferrerCoroutine once the Play Store
 * service has answered, or null when it could not tell; the connection is closed either way.
 */
class ReferrerListener(
    private val client: InstallReferrerClient,
    private val continuation: CancellableContinuation<String?>
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // 0 is the library's OK; any other code means the store cannot give a referrer.
        val referrer = if (responseCode == 0) {
            // runCatching turns a RemoteException or any other failure while reading into a null
            // referrer.
            runCatching { client.getInstallReferrer().getInstallReferrer() }.getOrNull()
        } else {
            null
        }
        // The connection is ended before the coroutine resumes, on the success path and the
        // failure path alike.
        client.endConnection()
        // isActive stops a second resume after a disconnect, or a resume after cancellation.
        if (continuation.isActive) continuation.resume(referrer)
    }

    override fun onInstallReferrerServiceDisconnected() {
        // Answers null so that the waiting coroutine does not hang when the service drops.
        if (continuation.isActive) continuation.resume(null)
    }
}
