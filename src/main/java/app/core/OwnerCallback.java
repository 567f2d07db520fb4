package app.core;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.caltarex.notifications.core.CancelNotificationUsecase;
import com.caltarex.notifications.core.ShowNotificationUsecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of an owner, picked by kind: 5 and 22 give the system notification manager for the
 * cancel and show notification use cases (made on first use); 13 opens a link the modal web page
 * does not handle itself (a non-web Uri) in the app the system picks for it.
 */
public final class OwnerCallback implements Function0<Object>, Function1<Object, Object> {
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
                throw new IllegalStateException("OwnerCallback kind " + this.kind + " takes an argument");
        }
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 13: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.owner;
                Context context = fragment.getContext();
                // A detached screen opens nothing; a link no installed app handles is dropped.
                if (context != null) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, (Uri) argument));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("OwnerCallback kind " + this.kind + " takes no argument");
        }
    }

    private static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
