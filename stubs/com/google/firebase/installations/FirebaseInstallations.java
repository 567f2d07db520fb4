// Stand-in for Firebase's com.google.firebase.installations.FirebaseInstallations: the install
// id (FID) of this app instance, made on first request as Firebase makes it (22 url-safe base64
// characters of a random 16-byte value whose first 4 bits are 0111) and kept for the process.
package com.google.firebase.installations;

import android.util.Base64;

import java.security.SecureRandom;

public final class FirebaseInstallations {
    /**
     * Held in memory only; Firebase also stores the FID, so it survives restarts.
     */
    private String id;

    public synchronized String getId() {
        if (id == null) {
            byte[] bytes = new byte[17];
            new SecureRandom().nextBytes(bytes);
            bytes[16] = bytes[0];
            bytes[0] = (byte) ((bytes[0] & 0x0f) | 0x70);
            id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
        }
        return id;
    }
}
