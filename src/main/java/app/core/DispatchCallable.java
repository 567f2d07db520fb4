/*
 * Runs one of four jobs as a Callable, chosen by kind and applied to the single target object. The
 * jobs are a root detector check, issuing the next alarm manager id from a WorkDatabase preference
 * table, hex-encoding an application's signature bytes, and a VpnStateService call. The target
 * must match the type that its kind casts to.
 */
package app.core;

import android.content.pm.ApplicationInfo;

import androidx.work.impl.WorkDatabase;

import com.bugsnag.android.RootDetector;

import java.util.concurrent.Callable;

import org.strongswan.android.logic.VpnStateService;

public final class DispatchCallable implements Callable {
    public final int kind;
    public final Object target;

    public DispatchCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ((RootDetector) this.target).c();
            case 1:
                WorkDatabase workDatabase = (WorkDatabase) ((WorkDatabaseHolder) this.target).workDatabase;
                Long storedId = workDatabase.p().r("next_alarm_manager_id");
                // A missing entry counts as 0, so the first call returns 0 and stores 1.
                int i = storedId != null ? (int) storedId.longValue() : 0;
                // At Integer.MAX_VALUE the stored value wraps to 0 instead of overflowing, so
                // returned ids cycle from 0 to MAX_VALUE.
                workDatabase.p().s(new PreferenceEntry("next_alarm_manager_id", (long) (i == Integer.MAX_VALUE ? 0 : i + 1)));
                return Integer.valueOf(i);
            case 2:
                ApplicationInfo applicationInfo = (ApplicationInfo) this.target;
                String str = null;
                try {
                    byte[] bytes = PackageSignatures.signatureBytes(applicationInfo);
                    if (bytes != null) {
                        // Hex-encodes the bytes, two lowercase digits per byte.
                        StringBuilder builder = new StringBuilder(bytes.length * 2);
                        for (byte value : bytes) {
                            // Masking gives 0 to 255, so a byte of -1 becomes 255 and is written
                            // as ff rather than as a negative number.
                            int unsigned = value & 0xff;
                            // Values below 16 give a single hex digit, so a leading zero keeps
                            // each byte two characters wide: 10 becomes 0a.
                            if (unsigned < 16) {
                                builder.append('0');
                            }
                            RadixChecks.checkRadix(16);
                            String digits = Integer.toString(unsigned, 16);
                            NullChecks.checkExpression(digits, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))");
                            builder.append(digits);
                        }
                        String hex = builder.toString();
                        NullChecks.checkExpression(hex, "StringBuilder(capacity).\u2026builderAction).toString()");
                        str = hex;
                    }
                } catch (Throwable unused) {
                }
                // Absent bytes, or any failure while reading or encoding them, yield null instead
                // of an exception.
                return str;
            default:
                return VpnStateService.a((VpnStateService) this.target);
        }
    }
}
