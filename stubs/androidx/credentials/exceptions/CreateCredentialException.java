// Stand-in for Jetpack Credential Manager's androidx.credentials.exceptions.CreateCredentialException:
// why saving a credential failed, named by a type string.
package androidx.credentials.exceptions;

public abstract class CreateCredentialException extends Exception {
    private final String type;

    /**
     * Unlike the library class, takes and keeps no error message.
     */
    protected CreateCredentialException(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
