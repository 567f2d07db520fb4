package app.core

import android.os.Process

/**
 * The app's recent log lines (its own process only), for attaching to support requests.
 */
open class LogSource {
    open fun readLogs(maxLines: Int = 500): String = try {
        // With -d logcat dumps and exits, so readText returns; --pid leaves other processes' lines
        // out.
        val process = ProcessBuilder("logcat", "-d", "-t", maxLines.toString(), "--pid=${Process.myPid()}")
            .redirectErrorStream(true)
            .start()
        process.inputStream.bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        ""
    }
}
