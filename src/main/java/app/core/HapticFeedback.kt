/*
 * Provides View, TextView and FrameLayout extension helpers for haptic ticks, throttled clicks,
 * fading visibility, RTL-aware gravity and animation cancelling. The file annotations compile
 * these top-level functions into a JVM facade class named HapticFeedback, which other files may
 * share through the same name. Haptics are gated by AnimationSettings.hapticFeedbackEnabled and
 * adapt to the platform version. animateVisibility calls cancelAnimations first, so a new fade
 * does not overlap one that is still running.
 */
@file:JvmName("HapticFeedback")
@file:JvmMultifileClass

package app.core

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.time.DurationUnit
import kotlin.time.toDuration

const val VERTICAL_SCROLL_THRESHOLD_FOR_KEYBOARD_PX = 10

fun View.cancelAnimations() {
    clearAnimation()
    // Clearing the listener before cancel keeps an earlier listener's cancel and end callbacks
    // from firing for the animation being stopped.
    animate().setListener(null).cancel()
}

fun FrameLayout.getDimensionPixelSize(dimenRes: Int): Int {
    val applicationContext = context.applicationContext
    return applicationContext.applicationContext.resources.getDimensionPixelSize(dimenRes)
}

/**
 * The view counts as RTL if either the context reports RTL through isRtl or the view's own
 * resolved layout direction is right-to-left.
 */
fun View.isRtlLayout(): Boolean = context.isRtl() || layoutDirection == View.LAYOUT_DIRECTION_RTL

fun View.performHapticTick() {
    if (!AnimationSettings.hapticFeedbackEnabled) {
        return
    }

    val context = this.context
    // From API 30 the system click haptic is used directly, while older versions first check the
    // global haptic setting.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
    } else {
        // A missing setting or a failed lookup counts as 0, meaning haptics are off.
        val generalHapticFeedbackEnabled = runCatching {
            Settings.System.getInt(context.contentResolver, "haptic_feedback_enabled", 0)
        }.getOrDefault(0) != 0

        if (generalHapticFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        } else {
            // System haptics are off, so fall back to a short vibration
            runCatching {
                if (!AnimationSettings.hapticFeedbackEnabled) {
                    return@runCatching
                }

                // API 31 and later reach the vibrator through VibratorManager, and older versions
                // use the deprecated VIBRATOR_SERVICE lookup.
                val vibrator =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator
                    } else {
                        @Suppress("DEPRECATION")
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }

                // This is a 50 ms one-shot at default amplitude, and any exception from the lookup
                // or from vibrate is absorbed by the surrounding runCatching.
                val effect = VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE)
                vibrator.vibrate(effect)
            }
        }
    }
}

fun View.postAction(action: () -> Unit) {
    // The action is queued on the view's message queue, so it runs after the current pass of UI
    // work.
    post { action() }
}

fun TextView.setStartGravity() {
    val isRtl = isRtlLayout()
    // The absolute LEFT and RIGHT values are used, so the result depends only on what isRtlLayout
    // returns.
    gravity = if (isRtl) Gravity.RIGHT else Gravity.LEFT
}

fun View.setOnThrottledClickListener(listener: View.OnClickListener) {
    // The 600 ms interval is fixed here, and callers cannot choose another one.
    val interval = 600.toDuration(DurationUnit.MILLISECONDS)
    setClickListener(ThrottledClickListener(interval, listener))
}

fun View?.animateVisibility(visible: Boolean, duration: Long = 200L) {
    val onAnimationEnd: () -> Unit = {}
    if (this == null) {
        return
    }
    cancelAnimations()
    val isVisible = visibility == View.VISIBLE
    // Nothing to animate when the view is already in the requested state
    if (visible && isVisible && alpha == 1.0f) {
        return
    }
    // A view that is INVISIBLE or GONE is not faded out again.
    if (!visible && !isVisible) {
        return
    }
    if (visible) {
        // Alpha is reset to 0 before showing, so a view that was visible at partial alpha also
        // fades in from fully transparent.
        alpha = 0.0f
        visibility = View.VISIBLE
        animate().alpha(1.0f).setDuration(duration).setStartDelay(0L).withEndAction { onAnimationEnd() }.start()
    } else {
        animate().alpha(0.0f).setDuration(duration).setStartDelay(0L).withEndAction {
            // GONE is applied only when the fade finishes, so the view keeps its layout space
            // while it fades out.
            visibility = View.GONE
            onAnimationEnd()
        }.start()
    }
}
