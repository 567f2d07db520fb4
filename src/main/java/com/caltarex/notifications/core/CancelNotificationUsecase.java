/*
 * Cancels notifications by id. The constructor stores the application context and wraps an
 * OwnerCallback bound to this instance in a LazyValue. invoke reads that value and casts it to
 * NotificationManager, so it must hold one or the cast fails.
 */
package com.caltarex.notifications.core;

import android.content.Context;

import app.core.Intrinsics;
import app.core.LazyValue;
import app.core.OwnerCallback;

public final class CancelNotificationUsecase {
    public final Context context;
    public final LazyValue cancelNotificationHandler;

    public CancelNotificationUsecase(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
        this.cancelNotificationHandler = new LazyValue(new OwnerCallback(this, 5));
    }

    // Removes the notification with this id, if it is shown.
    public final void invoke(int notificationId) {
        ((android.app.NotificationManager) this.cancelNotificationHandler.getValue()).cancel(notificationId);
    }
}
