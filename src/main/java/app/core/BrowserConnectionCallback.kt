package app.core

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.KeyEvent

/**
 * The connection callback of a media button press that arrived while no session was running (a
 * RequestEnvelope of kind 4: the receiver's pending result, its context and the intent): once the
 * media browser connects, the key goes to the active session; either way the browser disconnects
 * and the broadcast finishes.
 */
class BrowserConnectionCallback(private val envelope: RequestEnvelope) {
    fun onConnected() {
        // A missing intent or extra leaves no key to forward, but the broadcast still finishes.
        val intent = envelope.options as Intent?
        @Suppress("DEPRECATION")
        val keyEvent = intent?.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
        if (keyEvent != null) {
            val audioManager = (envelope.payload as Context).getSystemService(AudioManager::class.java)
            // Without an audio service the key is dropped.
            audioManager?.dispatchMediaKeyEvent(keyEvent)
        }
        // This runs on every outcome, so the pending broadcast always finishes.
        envelope.disconnectAndFinish()
    }

    fun onConnectionSuspended() {
        envelope.disconnectAndFinish()
    }

    fun onConnectionFailed() {
        envelope.disconnectAndFinish()
    }
}
