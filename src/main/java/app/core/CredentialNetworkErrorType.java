/*
 * Credential error type identified by the network-error type string, which it passes to the
 * NamedBase constructor.
 */
package app.core;

public final class CredentialNetworkErrorType extends NamedBase {
    public CredentialNetworkErrorType() {
        super(TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_NETWORK_ERROR);
    }

    public static final String TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_NETWORK_ERROR = "androidx.credentials.TYPE_NETWORK_ERROR";
}
