// Stand-in for androidx.work.impl.foreground.SystemForegroundService (work-runtime 2.9): the
// service whose notification keeps long-running work in the foreground. The app's copies reach
// its notification manager under two names, mNotificationManager and the shortened i.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public NotificationManager mNotificationManager;
    public NotificationManager i;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        i = mNotificationManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
