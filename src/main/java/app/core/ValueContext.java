package app.core;

import android.content.Context;

/**
 * The context an image request is fetched in: the Android context its resources and content
 * come from.
 */
public final class ValueContext {
    public final Context context;

    public ValueContext(Context context) {
        this.context = context;
    }
}
