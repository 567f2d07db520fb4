package app.core

import android.util.Log

/**
 * Where the app reports failures it recovers from, such as a server list request that failed;
 * by default they are written to the log.
 */
interface ErrorTracker {

    fun report(error: Throwable) {
        // A null message falls back to toString, so the log line always names the exception class.
        Log.e("ErrorTracker", error.message ?: error.toString(), error)
    }
}
