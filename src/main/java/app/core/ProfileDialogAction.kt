package app.core

import com.caltarex.vpn.profile.ProfileSettingsFragment
import kotlinx.coroutines.launch

/**
 * The confirming button of the profile settings screen's dialogs: kind 0 logs out, kind 1 asks
 * for a password reset link. Both run in the view model's scope, so closing the dialog or the
 * screen does not cancel them.
 */
class ProfileDialogAction(private val fragment: ProfileSettingsFragment, private val kind: Int) : DialogAction {
    override fun perform() {
        val viewModel = fragment.getViewModel()
        ResultKt.viewModelScope(viewModel).launch {
            // A kind other than 0 or 1 throws inside the launched coroutine, not in the caller of
            // perform().
            when (kind) {
                0 -> viewModel.logOut()
                1 -> viewModel.resetPassword()
                else -> throw IllegalStateException("No dialog action of kind $kind")
            }
        }
    }
}
