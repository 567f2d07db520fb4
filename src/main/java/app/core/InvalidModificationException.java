/*
 * Carries a message through NamedBase, with a constant string naming this credential error type.
 */
package app.core;

public final class InvalidModificationException extends NamedBase {
    public static final String TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_INVALID_MODIFICATION_ERROR = "androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR";

    public InvalidModificationException(String str) {
        super(str);
    }
}
