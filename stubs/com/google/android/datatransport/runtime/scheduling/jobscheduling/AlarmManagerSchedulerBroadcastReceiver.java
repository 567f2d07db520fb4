// Stand-in for Google's datatransport
// com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
// (renamed field a as the app's copy reads it): the alarm that would start a log upload. There is
// no upload here; the receiver counts the alarms it got.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    // Upload alarms received so far.
    public static int a;

    @Override
    public void onReceive(Context context, Intent intent) {
        synchronized (AlarmManagerSchedulerBroadcastReceiver.class) {
            a++;
        }
    }
}
