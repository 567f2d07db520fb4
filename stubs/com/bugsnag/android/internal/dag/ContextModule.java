// Stand-in for Bugsnag's com.bugsnag.android.internal.dag.ContextModule: holds the application
// context (b) the other modules are built from.
package com.bugsnag.android.internal.dag;

import android.content.Context;

public final class ContextModule {
    public final Context b;

    public ContextModule(Context context) {
        Context app = context.getApplicationContext();
        this.b = app != null ? app : context;
    }
}
