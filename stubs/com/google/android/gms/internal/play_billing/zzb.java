// Stand-in for Play Billing's internal logger com.google.android.gms.internal.play_billing.zzb
// (renamed methods as the app's copy of the billing client calls them).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    private zzb() {
    }

    /** Progress of the billing client, logged verbosely. */
    public static void zzj(String tag, String message) {
        Log.v(tag, message);
    }

    /** Something the caller asked for cannot be done. */
    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
