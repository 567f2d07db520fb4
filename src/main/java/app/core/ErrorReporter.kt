package app.core

import android.util.Log

/**
 * Where the purchase flow reports its failures; the companion is the default reporter, which
 * writes them to the log.
 */
interface ErrorReporter {

    fun report(error: Throwable) {
        Log.e("ErrorReporter", error.message ?: error.toString(), error)
    }

    companion object : ErrorReporter
}
