/*
 * Credential-creation error with one fixed type string, so callers can tell encoding failures
 * apart by type.
 */
package app.core;

import androidx.credentials.exceptions.CreateCredentialException;

public final class CreateCredentialEncodingException extends CreateCredentialException {
    public static final String TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_ENCODING_ERROR =
            "androidx.credentials.TYPE_ENCODING_ERROR";

    public CreateCredentialEncodingException() {
        // The no-argument constructor always passes the constant above to the base exception.
        super(TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_ENCODING_ERROR);
    }
}
