package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The messaging proxy's own preferences (whether the proxy is retained, whether its
 * notification delegation was set up).
 */
public final class MessagingProxyPreferences {
    private MessagingProxyPreferences() {
    }

    public static SharedPreferences getPreferences(Context context) {
        // Only this app reads this file; renaming it would lose the flags already stored.
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
