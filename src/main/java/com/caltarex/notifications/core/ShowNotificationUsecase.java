/*
 * Holds the application context and a LazyValue built from an OwnerCallback bound to this
 * instance. It can be built with an explicit context or with none. With none, the context comes
 * from ServiceLocator.appContext, and construction fails if that is still null.
 */
package com.caltarex.notifications.core;

import android.content.Context;

import app.core.Intrinsics;
import app.core.LazyValue;
import app.core.OwnerCallback;
import app.core.ServiceLocator;

public final class ShowNotificationUsecase {
    public final Context context;
    public final LazyValue showNotificationHandler;

    public ShowNotificationUsecase() {
        // Only works after ServiceLocator.appContext has been set; before that, the helper throws
        // an uninitialized-property exception.
        this(requireApplicationContext());
    }

    public ShowNotificationUsecase(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
        // Built last, after context is assigned, so the callback sees a non-null context on this
        // instance.
        this.showNotificationHandler = new LazyValue(new OwnerCallback(this, 22));
    }

    // Reads the globally stored context, failing if it has not been initialized yet.
    private static Context requireApplicationContext() {
        Context context = ServiceLocator.appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return context;
    }
}
