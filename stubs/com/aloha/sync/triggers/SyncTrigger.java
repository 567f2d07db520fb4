// Stand-in for the sync library's triggers (com.aloha.sync.triggers.SyncTrigger): the
// events that make the library schedule a sync of the signed-in profile's data.
package com.aloha.sync.triggers;

import android.util.Log;
import java.util.EnumMap;
import java.util.Map;

/**
 * A reason to sync. The stand-in has no sync engine behind it, so firing a trigger records when
 * it last fired and how often, which is what a scheduler would read to decide on a sync.
 */
public enum SyncTrigger {
    EMAIL_VERIFIED,
    PROFILE_UPDATED;

    private static final String TAG = "SyncTrigger";
    private static final Map<SyncTrigger, Long> lastFired = new EnumMap<>(SyncTrigger.class);
    private static final Map<SyncTrigger, Integer> counts = new EnumMap<>(SyncTrigger.class);

    public static void trigger(SyncTrigger trigger) {
        synchronized (lastFired) {
            lastFired.put(trigger, System.currentTimeMillis());
            counts.merge(trigger, 1, Integer::sum);
        }
        Log.i(TAG, "Sync requested: " + trigger);
    }
}
