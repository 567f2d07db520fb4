package app.core;

import android.app.NotificationManager;
import android.content.Context;

import com.caltarex.notifications.core.CancelNotificationUsecase;
import com.caltarex.notifications.core.ShowNotificationUsecase;

import kotlin.jvm.functions.Function0;

/**
 * Values an owner makes on first use, picked by kind: 5 and 22 give the system notification
 * manager for the cancel and show notification use cases.
 */
public final class OwnerCallback implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public OwnerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return notificationManager(((CancelNotificationUsecase) this.owner).context);
            case 22:
                return notificationManager(((ShowNotificationUsecase) this.owner).context);
            default:
                throw new IllegalStateException("OwnerCallback has no kind " + this.kind);
        }
    }

    private static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
