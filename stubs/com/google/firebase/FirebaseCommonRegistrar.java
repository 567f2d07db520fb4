// Stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar (renamed helper as the
// app's copy calls it): makes a value safe for the user-agent string Firebase sends.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Spaces and slashes would split the user-agent's name/version pairs, so both become '_'. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
