/*
 * Exception for the credential data-clone error; its message goes straight to the NamedBase
 * constructor.
 */
package app.core;

public final class DataCloneException extends NamedBase {
    public static final String TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DATA_CLONE_ERROR = "androidx.credentials.TYPE_DATA_CLONE_ERROR";

    public DataCloneException(String errorMessage) {
        super(errorMessage);
    }
}
