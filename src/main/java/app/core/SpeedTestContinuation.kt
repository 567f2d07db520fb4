/*
 * Runs one speed test: returns null when the config is disabled, may wait five seconds, opens a
 * session through the runner, then runs download and upload one after another on the IO
 * dispatcher. Any Exception is printed and turns into null.
 */
package app.core

import com.caltarex.speedtest.data.SpeedTestConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

suspend fun speedTestContinuation(
    config: SpeedTestConfig,
    cd: SpeedtestRunner
): SpeedTestResult? {
    if (!config.isEnabled) return null

    return try {
        if (NetworkUtils.shouldDelayStart()) {
            delay(5.seconds.inWholeMilliseconds)
        }

        val session = cd.createConfig() ?: return null

        val downloadResult = withContext(Dispatchers.IO) {
            SpeedTestDownloadJob(config, null).invokeSuspend(Unit)
        }
        val uploadResult = withContext(Dispatchers.IO) {
            speedUploadContinuation(config)
        }

        SpeedTestResult(session, downloadResult, uploadResult)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
