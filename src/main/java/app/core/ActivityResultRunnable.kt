package app.core

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.view.View
import java.io.Serializable

/**
 * A Runnable that performs one of several small actions, chosen by [kind]:
 * 0 delivers a result to its registered callback, 1 dispatches a cancelled result
 * carrying a SendIntentException, 2 forwards a serializable payload, and any other
 * value sets a view's visibility and then runs an action.
 */
public class ActivityResultRunnable(
    public val target: Any,
    public val requestCode: Int,
    public val kind: Int,
    public val payload: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val self = target as ResultRegistry
                val resultValue = payload as ResultPayload
                // A request code with no registered key is dropped without effect.
                val key = self.requestKeys.get(requestCode)
                if (key != null) {
                    val holder = self.records.get(key)
                    if (holder?.callback == null) {
                        // No callback registered: keep the result for later delivery
                        self.pendingResults.remove(key)
                        self.parsedPendingResults.put(key, resultValue.value)
                    } else {
                        val callback = holder.callback as ResultCallback<Any?>
                        // The callback fires only while the key is still marked launched, so a
                        // second result for the same launch is not delivered.
                        if (self.launchedKeys.remove(key)) {
                            callback.onResult(resultValue.value)
                        }
                    }
                }
            }
            1 -> {
                val self = target as ResultRegistry
                val exception = payload as IntentSender.SendIntentException
                // The exception travels as an extra on an otherwise empty intent, so the receiver
                // of the cancelled result can tell a failed send apart from a user cancel.
                val fakeIntent = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                self.dispatchActivityResult(requestCode, Activity.RESULT_CANCELED, fakeIntent)
            }
            2 -> {
                val self = target as ResultHolder
                val ip = payload as Serializable
                self.dispatcher.dispatch(requestCode, ip)
            }
            else -> {
                val view = target as View
                // Here requestCode carries a visibility value rather than a request code.
                view.setVisibility(requestCode)
                val action = payload as ConnectionAction
                action.execute()
            }
        }
    }
}
