// Stand-in for Jetpack Credential Manager's androidx.credentials.exceptions.NoCredentialException:
// no provider has a credential for the request (e.g. no Google account on the device).
package androidx.credentials.exceptions;

public final class NoCredentialException extends GetCredentialException {
    public static final String TYPE_FRAMEWORK_TYPE_NO_CREDENTIAL =
            "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL";

    public NoCredentialException(CharSequence errorMessage) {
        super(TYPE_FRAMEWORK_TYPE_NO_CREDENTIAL, errorMessage);
    }
}
