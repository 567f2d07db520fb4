// Stand-in for Firebase's com.google.firebase.installations.FirebaseInstallationsRegistrar
// (renamed factory as the app's copy calls it): builds the installations component when the
// component container first asks for it.
package com.google.firebase.installations;

import app.core.ComponentLookup;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    /**
     * Ignores the container; Firebase's factory takes the app and other dependencies from it.
     */
    public static Object a(ComponentLookup container) {
        return new FirebaseInstallations();
    }
}
