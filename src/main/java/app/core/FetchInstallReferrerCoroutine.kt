/*
 * Opens an install referrer client connection and suspends until the listener, which gets both the
 * client and the continuation, resumes with a nullable referrer string.
 */
package app.core

import com.caltarex.vpn.VpnApplication
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.suspendCancellableCoroutine

class FetchInstallReferrerCoroutine(
    private val application: VpnApplication
) {

    suspend operator fun invoke() = suspendCancellableCoroutine<String?> { continuation ->
        val referrerClient = InstallReferrerClient.newBuilder(application).build()
        referrerClient.startConnection(ReferrerListener(referrerClient, continuation))
    }
}
