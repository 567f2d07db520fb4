/*
 * Checks a permission against this process's own pid and uid through Context.checkPermission.
 */
package app.core;

import android.content.Context;
import android.os.Process;

/**
 * Whether this process holds a permission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
 */
public final class SelfPermissionChecker {
    private SelfPermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // A null permission throws here, before the context is asked.
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
