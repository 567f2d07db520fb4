/*
 * Passes the fixed unknown-error type string to NamedBase as this credential-creation error's
 * name.
 */
package app.core;

public final class CreatePublicKeyCredentialUnknownErrorType extends NamedBase {
    public static final String TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_UNKNOWN_ERROR = "androidx.credentials.TYPE_UNKNOWN_ERROR";

    public CreatePublicKeyCredentialUnknownErrorType() {
        super(TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_UNKNOWN_ERROR);
    }
}
