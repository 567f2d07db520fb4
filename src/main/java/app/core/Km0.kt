package app.core

import android.view.View

/**
 * View helpers the code calls under this name.
 */
object Km0 {
    const val OVER_SCROLL_ALWAYS = View.OVER_SCROLL_ALWAYS
}
