package app.core

import android.view.View

/**
 * What every handled tap on a view does before its own action: a haptic tick (see
 * setClickListener in HapticFeedbackViews.kt).
 */
fun handleViewClick(view: View) {
    // Only the tick; the caller runs its own action after this returns.
    view.performHapticTick()
}
