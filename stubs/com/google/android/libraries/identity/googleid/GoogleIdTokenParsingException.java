// Stand-in for Google's Sign in with Google library:
// com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException, thrown when a
// credential's data is not a Google ID token.
package com.google.android.libraries.identity.googleid;

public final class GoogleIdTokenParsingException extends Exception {
    public GoogleIdTokenParsingException(Throwable cause) {
        super(cause);
    }
}
