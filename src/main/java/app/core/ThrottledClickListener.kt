package app.core

import android.os.SystemClock
import android.view.View
import kotlin.time.Duration

/**
 * Passes a click on only when the interval has passed since the last click it passed on, so
 * double taps do not run an action twice.
 */
class ThrottledClickListener(
    private val interval: Duration,
    private val listener: View.OnClickListener,
) : View.OnClickListener {
    /**
     * 0 means no click was passed on yet, so the first click always passes.
     */
    private var lastClickAt = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Example: with a 500 ms interval, clicks at 1000 and 1300 ms pass only the first.
        if (lastClickAt != 0L && now - lastClickAt < interval.inWholeMilliseconds) {
            return
        }
        // A dropped click leaves lastClickAt unchanged.
        lastClickAt = now
        listener.onClick(view)
    }
}
