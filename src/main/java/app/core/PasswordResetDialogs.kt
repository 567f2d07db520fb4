/*
 * Shows an accent-styled dialog telling the user that a password reset email was sent to
 * userEmail. It picks one of two message resources depending on whether the email recovery flow
 * opened it. The email is wrapped in bold tags, the formatted string is parsed as HTML into styled
 * text, and the dialog gets a title, that message and a single OK negative button before it is
 * shown.
 */
package app.core

import android.text.Html
import android.text.Spanned
import androidx.fragment.app.Fragment
import com.caltarex.component.dialog.MaterialDialog
import com.caltarex.resources.R

object PasswordResetDialogs {
    @JvmStatic
    fun showPasswordResetRequestSent(
        fragment: Fragment,
        userEmail: String,
        openingFromEmailRecoveryFlow: Boolean
    ) {
        // The formatted resource text is parsed as HTML afterwards, so the email argument appears
        // bold in either branch.
        val messageHtml = if (openingFromEmailRecoveryFlow) {
            IntrinsicsShortcuts.getAppContext().getString(
                R.string.profile_password_recovery_email_sent,
                "<b>$userEmail</b>"
            )
        } else {
            IntrinsicsShortcuts.getAppContext().getString(
                R.string.profile_reset_password_email_sent,
                "<b>${userEmail}</b>"
            )
        }
        // Flag 0 selects legacy HTML parsing. Trailing newline characters are trimmed from the
        // parsed text so the message ends at its last visible character.
        val messagePlainText = Html.fromHtml(messageHtml, 0).trimEnd('\n') as Spanned

        val dialog = MaterialDialog(fragment.requireContext(), MaterialDialog.Style.ACCENT)
        dialog.title(R.string.profile_settings_security_reset_password)
        MaterialDialog.`setMessage$default`(dialog, null, messagePlainText, null, 5)
        dialog.negativeButton(R.string.ok)
        MaterialDialog.observeLifecycle(dialog, fragment)
        dialog.show("PasswordResetRequestSent")
    }
}
