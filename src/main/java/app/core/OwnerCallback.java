package app.core;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

import com.caltarex.notifications.core.CancelNotificationUsecase;
import com.caltarex.notifications.core.ShowNotificationUsecase;
import com.caltarex.vpn.util.WebViewError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of an owner, picked by kind: 5 and 22 give the system notification manager for the
 * cancel and show notification use cases (made on first use); 13 tells the user why the modal web
 * page failed to load (its WebViewError).
 */
public final class OwnerCallback implements Function0<Object>, Function1<Object, Object> {
    /**
     * Its type depends on kind: a use case for 5 and 22, a Fragment for 13.
     */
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
                // Both kinds read the system service from their use case's context.
                return notificationManager(((CancelNotificationUsecase) this.owner).context);
            case 22:
                return notificationManager(((ShowNotificationUsecase) this.owner).context);
            default:
                // Kinds 5 and 22 are the only ones called without an argument.
                throw new IllegalStateException("OwnerCallback kind " + this.kind + " takes an argument");
        }
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 13: {
                // The modal web page failed to load: the user is told why by the error's title
                // (an error without texts shows the unknown error's).
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.owner;
                WebViewError error = (WebViewError) argument;
                // A detached fragment has no context, and the error is then not shown.
                if (fragment.getContext() != null) {
                    WebViewError shown = error.getTitle() != -1 ? error : WebViewError.ERROR_UNKNOWN;
                    Toast.makeText(fragment.getContext(), shown.getTitleString(), Toast.LENGTH_LONG).show();
                }
                // Unit, as Kotlin callers of a function returning Unit expect.
                return Unit.INSTANCE;
            }
            default:
                // 13 is the only kind that takes an argument.
                throw new IllegalStateException("OwnerCallback kind " + this.kind + " takes no argument");
        }
    }

    private static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
