/*
 * Carries a message for the passkey quota-exceeded error, with its type string kept as a public
 * constant.
 */
package app.core;

public final class CreatePasskeyQuotaExceededException extends NamedBase {
    public static final String TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_QUOTA_EXCEEDED_ERROR = "androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR";

    public CreatePasskeyQuotaExceededException(String errorMessage) {
        super(errorMessage);
    }
}
