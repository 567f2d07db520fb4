// Stand-in for Google's Sign in with Google library:
// com.google.android.libraries.identity.googleid.GetGoogleIdOption, the request option for a
// Google ID token issued for the app's server client id (with a nonce for replay protection).
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

import androidx.credentials.CredentialOption;

public final class GetGoogleIdOption extends CredentialOption {
    static final String BUNDLE_KEY_SERVER_CLIENT_ID =
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID";
    static final String BUNDLE_KEY_NONCE = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE";

    private final String serverClientId;
    private final String nonce;

    public GetGoogleIdOption(String serverClientId, String nonce) {
        super(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, requestData(serverClientId, nonce));
        if (serverClientId.isEmpty()) {
            throw new IllegalArgumentException("serverClientId should not be empty");
        }
        this.serverClientId = serverClientId;
        this.nonce = nonce;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public String getNonce() {
        return nonce;
    }

    private static Bundle requestData(String serverClientId, String nonce) {
        Bundle data = new Bundle();
        data.putString(BUNDLE_KEY_SERVER_CLIENT_ID, serverClientId);
        data.putString(BUNDLE_KEY_NONCE, nonce);
        return data;
    }
}
