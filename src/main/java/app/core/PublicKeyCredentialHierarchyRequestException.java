/*
 * Passes its message to NamedBase and declares one constant type string in the
 * androidx.credentials namespace.
 */
package app.core;

public final class PublicKeyCredentialHierarchyRequestException extends NamedBase {
    public static final String TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_HIERARCHY_REQUEST_ERROR = "androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR";

    public PublicKeyCredentialHierarchyRequestException(String str) {
        super(str);
    }
}
