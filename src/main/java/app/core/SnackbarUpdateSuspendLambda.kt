/*
 * Fills a RichSnackbarView from SnackbarData. It shows the view once it is laid out, then sets the
 * title and an optional subtitle with a shared single-line flag. An optional image is shown, both
 * buttons are hidden and the dismiss listener is attached. The update finishes by failing if
 * SnackbarRegistry holds any callback.
 */
package app.core

import android.content.res.Configuration
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.caltarex.component.snackbar.RichSnackbarView

suspend fun snackbarUpdate(
    richSnackbarView: RichSnackbarView,
    snackbarData: SnackbarData
) {
    richSnackbarView.showWhenLaidOut(snackbarData)

    richSnackbarView.titleOf().text = snackbarData.title

    richSnackbarView.titleOf().giveAccessToClicksForOpeningTextSelectionMenu()

    richSnackbarView.titleOf().setSingleLine(snackbarData.isSingleLine)

    // A null subtitle hides the view, and the text assignment still runs, so the old text is
    // cleared.
    richSnackbarView.subtitleOf().isVisible = snackbarData.subtitle != null
    richSnackbarView.subtitleOf().text = snackbarData.subtitle

    richSnackbarView.subtitleOf().giveAccessToClicksForOpeningTextSelectionMenu()

    richSnackbarView.subtitleOf().setSingleLine(snackbarData.isSingleLine)

    richSnackbarView.positiveButtonOf().isVisible = false

    // The container and the image both follow imageResId, so both are hidden when no image is
    // given.
    richSnackbarView.getImageContainer().isVisible = snackbarData.imageResId != null
    val imageResId = snackbarData.imageResId
    richSnackbarView.imageOf().isVisible = imageResId != null
    if (imageResId != null) {
        // The image is always resolved with a night-mode configuration
        val configuration = Configuration(richSnackbarView.context.resources.configuration)
        // Clears only the night bits of uiMode and sets NIGHT_YES, leaving the other uiMode bits.
        // The drawable then resolves from night-qualified resources, while the view's own
        // configuration stays untouched.
        configuration.uiMode =
            configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_YES
        val nightContext = richSnackbarView.context.createConfigurationContext(configuration)
        richSnackbarView.imageOf().setImageDrawable(ContextCompat.getDrawable(nightContext, imageResId))
    }

    richSnackbarView.negativeButtonOf().isVisible = false

    richSnackbarView.dismissListener = snackbarData.dismissListener

    // Any registered callback is an error: the iterator goes to HashUtils.entryError and the
    // result is thrown. With an empty registry the update completes normally.
    val iterator = SnackbarRegistry.callbacks.values.iterator()
    if (iterator.hasNext()) {
        throw HashUtils.entryError(iterator)
    }
}
