// Stand-in for Jetpack Credential Manager's androidx.credentials.Credential: a credential handed
// to the app, named by its type string and carried as a Bundle.
package androidx.credentials;

import android.os.Bundle;

public abstract class Credential {
    private final String type;
    private final Bundle data;

    protected Credential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    public final String getType() {
        return type;
    }

    public final Bundle getData() {
        return data;
    }
}
