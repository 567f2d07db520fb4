// Stand-in for Jetpack Credential Manager's androidx.credentials.CredentialManager: asks the
// credential provider for a sign-in credential. The provider here is the Google sign-in stand-in
// (androidx.credentials.playservices.CredentialProviderPlayServicesImpl), which answers what a
// test asked for and otherwise finds no credential.
package androidx.credentials

import android.content.Context
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

class CredentialManager private constructor() {

    /** The credential the provider gives for the request; throws [GetCredentialException] else. */
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
        CredentialProviderPlayServicesImpl.getCredential(request)

    companion object {
        // The context is not kept here; the library's manager keeps it.
        @JvmStatic
        fun create(context: Context): CredentialManager = CredentialManager()
    }
}
