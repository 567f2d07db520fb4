package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.storage.StorageManager;

/**
 * A crash-reporter module holding two services made at start: the system services (storage
 * manager first, activity manager second) or the trackers (launch-crash tracker first, session
 * tracker second). value is the first one, under the name the internal-errors reporter reads.
 */
public final class StorageManagerHolder {
    public final Object primary;
    public final Object secondary;
    public final Object value;

    public StorageManagerHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
        // value is the same object as primary; a null primary leaves value null too.
        this.value = primary;
    }

    /**
     * The system services of the context; either is null where the platform does not offer it.
     */
    public StorageManagerHolder(Context context) {
        // The storage manager goes first, matching the order primary, then secondary.
        this(context.getSystemService(StorageManager.class), context.getSystemService(ActivityManager.class));
    }
}
