// Stand-in for Jetpack Credential Manager's
// androidx.credentials.exceptions.GetCredentialCancellationException: the user closed the sign-in.
package androidx.credentials.exceptions;

public final class GetCredentialCancellationException extends GetCredentialException {
    public static final String TYPE_GET_CREDENTIAL_CANCELLATION_EXCEPTION =
            "android.credentials.GetCredentialException.TYPE_USER_CANCELED";

    public GetCredentialCancellationException(CharSequence errorMessage) {
        super(TYPE_GET_CREDENTIAL_CANCELLATION_EXCEPTION, errorMessage);
    }
}
