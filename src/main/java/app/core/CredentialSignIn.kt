/*
 * Gets a Google ID token through the AndroidX Credential Manager and turns the outcome into a
 * CredentialResult. requestCredential builds a request with one Google ID option, has the
 * Credential Manager prompt over the given activity, and passes the response to parseCredential.
 * parseCredential sits in the companion and can also be called on its own. A success carries the
 * ID token and account id as Google OAuth login data. A user cancellation maps to
 * NoCredentialResult and every other error to FailureResult.
 */
package app.core

import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential as GoogleIdCredentialType
import androidx.credentials.GetCredentialRequest as CredentialRequest
import androidx.credentials.GetCredentialResponse as CredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException as CredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException as CredentialException
import androidx.fragment.app.FragmentActivity
import com.caltarex.profile.auth.R
import com.caltarex.profile.core.data.auth.OAuthLoginData
import com.caltarex.profile.core.data.auth.OAuthServiceName
import com.google.android.libraries.identity.googleid.GetGoogleIdOption as GoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential as GoogleIdTokenData
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException as CredentialParseException
import java.util.UUID

class CredentialSignIn {
    companion object {
        fun parseCredential(response: CredentialResponse): CredentialResult {
            val credential = response.credential
            // Only custom credentials of the Google ID token type are accepted; any other
            // credential falls through to the failure at the end.
            if (credential is GoogleIdCredentialType &&
                credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                try {
                    // The token data is read from the credential's bundle; a malformed bundle
                    // throws the parse exception caught below.
                    val googleIdTokenData = GoogleIdTokenData.fromBundle(credential.data)
                    return SuccessResult(
                        OAuthLoginData(
                            OAuthServiceName.GOOGLE,
                            googleIdTokenData.idToken,
                            googleIdTokenData.id
                        )
                    )
                } catch (e: CredentialParseException) {
                    return FailureResult(e)
                }
            }
            return FailureResult(IllegalStateException("Unexpected type of credential"))
        }
    }

    suspend fun requestCredential(activity: FragmentActivity): CredentialResult {
        val credentialManager = CredentialManager.create(activity)

        val options = ArrayList<CredentialOption>()
        // The server client id comes from resources, and a new random UUID string is made on every
        // call.
        val googleIdOption = GoogleIdOption(
            activity.getString(R.string.server_client_id),
            UUID.randomUUID().toString()
        )

        options.add(googleIdOption)
        val request = CredentialRequest(options.toList())
        return try {
            val response = credentialManager.getCredential(
                activity,
                request
            )
            parseCredential(response)
        } catch (e: CredentialException) {
            // A cancellation is kept apart from other errors so callers can treat a dismissed
            // prompt as no result rather than a failure.
            if (e is CredentialCancellationException) {
                NoCredentialResult
            } else {
                FailureResult(e)
            }
        }
    }

    /** The name the sign-in screens ask for a Google credential by. */
    suspend fun requestLogin(activity: FragmentActivity): CredentialResult = requestCredential(activity)
}
