// Stand-in for Jetpack Credential Manager's androidx.credentials.CustomCredential: a credential of
// a provider-defined type (such as a Google ID token), read by the type's own parser.
package androidx.credentials;

import android.os.Bundle;

public class CustomCredential extends Credential {
    public CustomCredential(String type, Bundle data) {
        super(type, data);
        if (type.isEmpty()) {
            throw new IllegalArgumentException("type should not be empty");
        }
    }
}
