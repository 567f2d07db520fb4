package app.core

import com.amplitude.api.Amplitude
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The process-wide store of analytics events waiting for upload. Events only go out once the
 * device id is known, so Analytics schedules the periodic upload after it has set that id.
 */
class SharedCache private constructor() {

    private var uploadJob: Job? = null

    /**
     * Starts uploading the pending events every [UPLOAD_PERIOD_MS] on the scope; a second call
     * while the first job still runs keeps that job.
     */
    @Synchronized
    fun schedule(scope: CoroutineScope) {
        // Checked under the lock, so two racing callers can't start two loops. A finished or
        // cancelled job is replaced.
        if (uploadJob?.isActive == true) return
        uploadJob = scope.launch {
            while (isActive) {
                // The first upload runs at once, then every 30 s. A throw here ends the loop, and
                // delay stops it on cancellation.
                Amplitude.getInstance().uploadEvents()
                delay(UPLOAD_PERIOD_MS)
            }
        }
    }

    companion object {
        private const val UPLOAD_PERIOD_MS = 30_000L

        private val instance = SharedCache()

        @JvmStatic
        fun get(): SharedCache = instance
    }
}
