// Stand-in for Google's Sign in with Google library:
// com.google.android.libraries.identity.googleid.GoogleIdTokenCredential, the Google account (id:
// its email) and the ID token the app sends to its server. It travels as a CustomCredential of
// TYPE_GOOGLE_ID_TOKEN_CREDENTIAL and is read back with fromBundle.
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

import androidx.credentials.CustomCredential;

public final class GoogleIdTokenCredential extends CustomCredential {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    static final String BUNDLE_KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID";
    static final String BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN";

    private final String id;
    private final String idToken;

    public GoogleIdTokenCredential(String id, String idToken) {
        super(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, toBundle(id, idToken));
        this.id = id;
        this.idToken = idToken;
    }

    /** Reads the credential from a CustomCredential's data. */
    public static GoogleIdTokenCredential fromBundle(Bundle data) throws GoogleIdTokenParsingException {
        String id = data.getString(BUNDLE_KEY_ID);
        String idToken = data.getString(BUNDLE_KEY_ID_TOKEN);
        if (id == null || idToken == null) {
            throw new GoogleIdTokenParsingException(new IllegalArgumentException("The bundle has no Google ID token"));
        }
        return new GoogleIdTokenCredential(id, idToken);
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    private static Bundle toBundle(String id, String idToken) {
        Bundle data = new Bundle();
        data.putString(BUNDLE_KEY_ID, id);
        data.putString(BUNDLE_KEY_ID_TOKEN, idToken);
        return data;
    }
}
