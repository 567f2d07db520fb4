/*
 * Exception type that passes its message to NamedBase and exposes an error type string constant.
 */
package app.core;

public final class CredentialInvalidCharacterException extends NamedBase
{
    public static final String TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_INVALID_CHARACTER_ERROR = "androidx.credentials.TYPE_INVALID_CHARACTER_ERROR";
    
    public CredentialInvalidCharacterException(final String s) {
        super(s);
    }
    
}
