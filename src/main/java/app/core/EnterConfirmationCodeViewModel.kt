package app.core

import android.os.Bundle
import com.caltarex.profile.auth.twofactor.R
import com.caltarex.profile.core.data.entity.Enable2FAWithAuthenticatorCodeResponse

/**
 * Last step before two-factor is on: the first code from the authenticator app is sent to the
 * profile API, which turns two-factor on and answers with the backup code the next screen shows.
 */
class EnterConfirmationCodeViewModel(
    private val repository: ProfileRepository = ProfileRepository(),
) : CodeInputViewModel() {
    override suspend fun verify(code: String): Verdict {
        // No response at all is a plain failure, never a wrong code.
        val response = repository.enable2FAWithAuthenticatorCode(code) ?: return Verdict.Failed
        val backupCode = response.backupCode
        // A non-blank backup code wins over any error in the same response; without one the next
        // screen would have nothing to show.
        if (!backupCode.isNullOrBlank()) {
            return Verdict.Accepted { navController ->
                val args = Bundle()
                args.putString("backupCode", backupCode)
                navController.navigate(R.id.action_enterConfirmationCodeFragment_to_saveBackupCodeFragment, args)
            }
        }
        // Only the invalid-OTP error asks for another code; every other error fails.
        return if (response.error?.code == Enable2FAWithAuthenticatorCodeResponse.ERROR_CODE_INVALID_OTP) {
            Verdict.WrongCode
        } else {
            Verdict.Failed
        }
    }
}
