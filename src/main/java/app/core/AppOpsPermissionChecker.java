/*
 * Checks whether the app holds a permission and whether the app op behind it lets the app use it,
 * returning 0 when granted, -1 when denied and -2 when the permission is held but the op's mode is
 * not allowed. The runtime check for the process's own pid and uid comes first. Only permissions
 * that map to an app op go on to the op check, which on API 29 and up reads modes without noting
 * them and below that notes a proxy op.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import java.util.Objects;

public abstract class AppOpsPermissionChecker {
    /**
     * These three values are what a returns, written there as the literals 0, -1 and -2.
     */
    public static final int PERMISSION_DENIED = -1;
    public static final int PERMISSION_DENIED_APP_OP = -2;
    public static final int PERMISSION_GRANTED = 0;

    public static int a(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // checkPermission gives -1 when the permission is denied; any other result goes on to the
        // app-op step.
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            String permissionToOp = AppOpsManager.permissionToOp(permission);
            // A permission with no app op is granted on the runtime check alone.
            if (permissionToOp != null) {
                // With no package name from the context, the first package of the app's uid is
                // used; a uid with no packages counts as denied.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                int mode;
                // Both uids come from Process.myUid, so the test turns on the package name: a name
                // taken from the uid list differs from the null context name and goes to the
                // proxy-op path.
                if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        // A missing AppOpsManager counts as mode 1, which is not 0 and so ends as
                        // -2.
                        if (appOpsManager == null) {
                            mode = 1;
                        } else {
                            mode = appOpsManager.checkOpNoThrow(permissionToOp, callingUid, packageName);
                        }
                        // The second check, for the app's own uid and op package, runs only when
                        // the calling uid's check gave 0; both must allow the op.
                        if (mode == 0) {
                            String opPackageName = AppOpsApi29.a(context);
                            mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(permissionToOp, myUid, opPackageName) : 1;
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
                }
                // Any mode other than 0 means the op blocks a permission that is otherwise held.
                if (mode != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }
}
