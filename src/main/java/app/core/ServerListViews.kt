@file:JvmName("ServerListViews")

package app.core

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.widget.TextView
import kotlin.math.roundToInt

/** A color theme attribute of this context (see ThemeUtils.resolveColor). */
fun Context.resolveColor(attributeId: Int): Int = ThemeUtils.resolveColor(this, attributeId)

/** True when this context lays out right to left (Arabic, Hebrew and the like). */
val Context.isLayoutRtl: Boolean
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/** This many density-independent pixels in pixels, at the display's density. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Lays the text out by the locale's direction instead of guessing it from the raw text, so a
 * Latin server name stays aligned with the rest of an RTL screen.
 */
fun TextView.discardDirectionRaw() {
    // A server name in Latin script stays aligned with an RTL screen instead of flipping.
    textDirection = View.TEXT_DIRECTION_LOCALE
}

/**
 * A click listener that drops a second tap within ViewExtensions.SAFE_CLICK_INTERVAL_MS, so a
 * double tap acts once; [name] says which control was tapped in the debug log.
 */
fun View.setSafeOnClickListener(name: String, action: (View) -> Unit) {
    // The safe listener drops the repeat tap; this only adds the log line before the action.
    ViewExtensions.setOnSafeClickListener(this) { view ->
        Log.d("SafeClick", name)
        action(view)
    }
}
