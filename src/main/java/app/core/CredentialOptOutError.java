/*
 * A named error type that passes its name straight to NamedBase and exposes a fixed type string.
 */
package app.core;

public final class CredentialOptOutError extends NamedBase {
    public static final String TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_OPT_OUT_ERROR = "androidx.credentials.TYPE_OPT_OUT_ERROR";

    public CredentialOptOutError(String name) {
        super(name);
    }
}
