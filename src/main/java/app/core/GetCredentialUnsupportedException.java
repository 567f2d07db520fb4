/*
 * Credential-retrieval error whose type string is fixed to the constant below, so handlers can
 * identify it by type; only the message varies.
 */
package app.core;

import androidx.credentials.exceptions.GetCredentialException;

public final class GetCredentialUnsupportedException extends GetCredentialException {
    public static final String TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION = "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION";

    public GetCredentialUnsupportedException(String str) {
        super(TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION, str);
    }
}
