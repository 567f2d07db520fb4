/*
 * Carries one deferred action and its arguments so it can be posted and run later. kind picks the
 * action: set a TextView's typeface, start a BottomSheetBehavior settling a view, add an Intent to
 * a SystemAlarmDispatcher, or post a Notification through the service's NotificationManager. The
 * same fields hold different types per kind and are cast back only in run.
 */
package app.core;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;
    public final Object argument;

    /**
     * In this generic form obj becomes argument and obj2 becomes target. So kind 0 expects
     * (TextView, style, 0, Typeface) and kind 2 expects (dispatcher, int, 2, Intent).
     */
    public DispatchingRunnable(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.argument = obj;
        this.target = obj2;
        this.value = i;
    }

    public DispatchingRunnable(SystemForegroundService systemForegroundService, int i, Notification notification) {
        this.kind = 3;
        this.target = systemForegroundService;
        this.value = i;
        this.argument = notification;
    }

    public DispatchingRunnable(BottomSheetBehavior bottomSheetBehavior, View view, int i) {
        this.kind = 1;
        this.target = bottomSheetBehavior;
        this.argument = view;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.argument;
        int i = this.value;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((TextView) obj).setTypeface((Typeface) target, i);
                return;
            case 1:
                ((BottomSheetBehavior) target).startSettling((View) obj, i, false);
                return;
            case 2:
                ((SystemAlarmDispatcher) obj).add(i, (Intent) target);
                return;
            // Every kind other than 0 to 2, including the 3 set by the service constructor, posts
            // the notification under the id held in value.
            default:
                SystemForegroundService systemForegroundService = (SystemForegroundService) target;
                systemForegroundService.mNotificationManager.notify(i, (Notification) obj);
                return;
        }
    }
}
