package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.view.View

/**
 * Helpers the component views (ActionButton, SwipeButton) call as extensions.
 */

/** Last step of a custom view's setup: the children it just inflated get measured. */
fun View.setupCustomView() = ViewSetup.setUp(this)

/** Runs action on each click of this view. */
fun View.doOnClick(action: () -> Unit) {
    // Replaces any click listener set earlier; the clicked view is not passed to action.
    setOnClickListener { action() }
}

/** The colour the context's theme gives attr. */
fun Context.colorFromAttr(attr: Int): Int = ThemeUtils.resolveColor(this, attr)

/** The colour list the context's theme gives attr, or null when the theme has none. */
fun Context.colorStateListFromAttr(attr: Int): ColorStateList? = ThemeUtils.resolveColorStateList(this, attr)
