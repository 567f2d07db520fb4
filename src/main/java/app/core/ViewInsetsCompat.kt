package app.core

import android.view.View

/**
 * View helpers the code calls under this name.
 */
object ViewInsetsCompat {
    const val OVER_SCROLL_ALWAYS = View.OVER_SCROLL_ALWAYS

    // Lets the view apply the insets itself (as without a listener) and returns what it leaves.
    @JvmStatic
    fun j(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Without platform insets there is nothing for the view to apply, so the insets come back
        // unchanged.
        val platform = insets.g() ?: return insets
        val result = view.onApplyWindowInsets(platform)
        // If the view left the insets as they were, the caller's object is returned.
        return if (result == platform) insets else WindowInsetsCompat.h(view, result)
    }
}
