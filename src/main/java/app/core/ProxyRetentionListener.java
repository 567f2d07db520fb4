/*
 * Task success callback that records the given retain flag under the key proxy_retention in the
 * messaging proxy preferences. The task's result is ignored.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionListener implements OnSuccessListener {
    public final Context context;

    public final boolean retainProxy;

    public ProxyRetentionListener(Context context, boolean retainProxy) {
        this.context = context;
        this.retainProxy = retainProxy;

    }

    @Override
    public final void onSuccess(Object response) {
        Void response2 = (Void) response;
        SharedPreferences preference = MessagingProxyPreferences.getPreferences(context);
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean("proxy_retention", retainProxy);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting success.
        editor.apply();
    }
}
