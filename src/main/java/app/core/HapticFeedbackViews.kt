@file:JvmName("HapticFeedback")
@file:JvmMultifileClass

package app.core

import android.content.Context
import android.view.View

/**
 * Reads the context's configuration, so the answer holds for the whole context rather than for one
 * view.
 */
fun Context.isRtl(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

fun View.isRtl(): Boolean = isRtlLayout()

fun View.isLayoutRtl(): Boolean = layoutDirection == View.LAYOUT_DIRECTION_RTL

fun View.performHapticFeedback() = performHapticTick()

fun perform(view: View) = view.performHapticTick()

/**
 * Lets the view give haptic feedback of its own (long press and the like).
 */
fun prepare(view: View) {
    view.isHapticFeedbackEnabled = true
}

fun enable(view: View) {
    view.isHapticFeedbackEnabled = true
}

/**
 * Clicks give a haptic tick before the listener runs.
 */
fun View.setClickListener(listener: View.OnClickListener) {
    setOnClickListener { view ->
        view.performHapticTick()
        // The wrapped listener receives the clicked view unchanged, after the tick.
        listener.onClick(view)
    }
}

fun setDebouncedClickListener(view: View, listener: View.OnClickListener) {
    view.setOnThrottledClickListener(listener)
}

/**
 * animateVisibility for callers that pass Kotlin's default-argument mask: when bit 1 (duration)
 * is set the default 200 ms is used instead of the given duration.
 */
fun animateVisibility(view: View?, visible: Boolean, duration: Long, defaultsMask: Int) {
    // Bit 1 (value 2) marks duration as defaulted; mask 2 with duration 0 animates for 200 ms.
    view.animateVisibility(visible, if (defaultsMask and 2 != 0) 200L else duration)
}
