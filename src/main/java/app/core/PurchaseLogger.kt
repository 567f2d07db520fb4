package app.core

import android.util.Log

/**
 * Logs the steps of the purchase flow under one tag.
 */
object PurchaseLogger {
    private const val TAG = "Purchase"

    fun log(message: String) {
        // Logged at debug level under the single tag "Purchase".
        Log.d(TAG, message)
    }
}
