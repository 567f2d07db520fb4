package app.core

import android.util.Log

/**
 * The log an engine client writes its own events to; the kind names the engine (3 strongSwan,
 * 4 Outline) in the log tag.
 */
class ConnectionHelper(val kind: Int) {
    /**
     * Any other kind logs as VpnClient; the tag is fixed at construction.
     */
    private val tag = when (kind) {
        3 -> "StrongSwanVpnProvider"
        4 -> "OutlineVpnManager"
        else -> "VpnClient"
    }

    fun log(message: String) {
        Log.i(tag, message)
    }
}
