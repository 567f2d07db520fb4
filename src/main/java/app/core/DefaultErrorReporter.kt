package app.core

import android.util.Log

/**
 * The error reporter the purchase module registers (ErrorReporter's companion): it writes
 * reported failures to the device log, at their own priority for the app's LoggedErrors.
 */
open class DefaultErrorReporter : ErrorReporter {
    fun report(error: LoggedError) {
        // The stack trace goes on the next line; without a cause, only the message is written.
        Log.println(error.priority, TAG, error.message + (error.cause?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    private companion object {
        const val TAG = "ErrorReporter"
    }
}
