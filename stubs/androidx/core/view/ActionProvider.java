// Stand-in for androidx.core.view.ActionProvider (core 1.x): the base of app.core's
// MenuActionProviderWrapper, which only builds it with a context; it keeps that context.
package androidx.core.view;

import android.content.Context;

public abstract class ActionProvider {
    private final Context context;

    public ActionProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
