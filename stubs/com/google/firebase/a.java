// Stand-in for Firebase's com.google.firebase.FirebaseApp (renamed "a", with renamed members as
// the app's copies call them): one Firebase app, its Android context and its storage key.
package com.google.firebase;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public final class a {
    public final Context a;
    private final String name;
    private final String applicationId;
    private final AtomicBoolean deleted = new AtomicBoolean();

    public a(Context context, String name, String applicationId) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
        this.applicationId = applicationId;
    }

    /** Fails once the app is deleted, before any of its state is used. */
    public void a() {
        if (deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** Key under which this app's data is stored: name and application id, each Base64. */
    public String c() {
        return encode(name) + "+" + encode(applicationId);
    }

    public void delete() {
        deleted.set(true);
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
