package app.core;

import android.os.Bundle;

/**
 * The welcome screen's navigation arguments: where the sign-in flow was opened from, stored as
 * the auth source for the analytics of the login that follows.
 */
public final class SharedAuthState {
    /** An opening without a source (a deep link, the settings entry). */
    public static final String UNKNOWN_SOURCE = "unknown";

    public final Object source;

    public SharedAuthState(Object source) {
        this.source = source;
    }

    public static SharedAuthState fromBundle(Bundle bundle) {
        // Set before reading, so a Parcelable or Serializable source loads with this app's class
        // loader.
        bundle.setClassLoader(SharedAuthState.class.getClassLoader());
        Object source = bundle.containsKey("source") ? bundle.get("source") : null;
        // A missing key and a null value both become UNKNOWN_SOURCE.
        return new SharedAuthState(source != null ? source : UNKNOWN_SOURCE);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Written back as text, whatever type it was read as.
        bundle.putString("source", String.valueOf(this.source));
        return bundle;
    }
}
