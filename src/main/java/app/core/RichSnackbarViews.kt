package app.core

import android.widget.ImageView
import android.widget.TextView
import com.caltarex.component.snackbar.RichSnackbarView
import com.google.android.material.button.MaterialButton
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Instance forms of RichSnackbarView's static view getters, for the Kotlin snackbar update.
fun RichSnackbarView.titleOf(): TextView = RichSnackbarView.titleOf(this)

fun RichSnackbarView.subtitleOf(): TextView = RichSnackbarView.subtitleOf(this)

fun RichSnackbarView.imageOf(): ImageView = RichSnackbarView.imageOf(this)

fun RichSnackbarView.positiveButtonOf(): MaterialButton = RichSnackbarView.positiveButtonOf(this)

fun RichSnackbarView.negativeButtonOf(): MaterialButton = RichSnackbarView.negativeButtonOf(this)

/**
 * Suspends until the view has chosen its vertical or horizontal layout for data (at once when the
 * data forces horizontal, else after the next layout pass measured it).
 */
suspend fun RichSnackbarView.showWhenLaidOut(data: SnackbarData) {
    // applyData either returns a result at once or returns the suspension marker and resumes
    // continuation later. The continuation is not intercepted, so it resumes directly on the
    // thread that resumes it.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        RichSnackbarView.applyData(this, data, continuation)
    }
}

/**
 * Makes the text selectable, so a long press on a snackbar line opens the selection menu (to copy
 * a code or an address).
 */
fun TextView.giveAccessToClicksForOpeningTextSelectionMenu() {
    // setTextIsSelectable also makes the view focusable and long-clickable.
    setTextIsSelectable(true)
}
