package app.core

import android.view.View
import android.widget.TextView

/**
 * A component row: tappable and focusable as a whole, so keyboard and accessibility users reach
 * it like a button.
 */
fun View.setupView() {
    isClickable = true
    isFocusable = true
}

/**
 * A text inside a tappable row: it takes no touches of its own, so a tap or long press on the
 * text reaches the row (text with links keeps its link handling).
 */
fun TextView.makeScrollableTouchTarget() {
    if (movementMethod == null) {
        // Only the touch flags change. The enabled state and text colour stay, so the text looks
        // as before.
        isClickable = false
        isLongClickable = false
        isFocusable = false
    }
}
