// Stand-in for Jetpack Credential Manager's androidx.credentials.CredentialOption: one kind of
// credential a request accepts, with what the provider needs to produce it.
package androidx.credentials;

import android.os.Bundle;

public abstract class CredentialOption {
    private final String type;
    private final Bundle requestData;

    protected CredentialOption(String type, Bundle requestData) {
        this.type = type;
        this.requestData = requestData;
    }

    public final String getType() {
        return type;
    }

    public final Bundle getRequestData() {
        return requestData;
    }
}
