package app.core

import com.amplitude.api.Amplitude
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run in the analytics host's scope once the user opted back in: uploads the events the host's
 * Amplitude client holds. A (scope, continuation) function, as launch takes it.
 */
class UploadJob(
    private val host: AnalyticsHost,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // getInstance() gives Amplitude's default client; neither host nor scope is read here.
        Amplitude.getInstance().uploadEvents()
        // Returns without suspending; the upload is not awaited.
        return Unit
    }
}
