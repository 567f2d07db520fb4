// Stand-in for Play Billing's internal log message com.google.android.gms.internal.play_billing.zzge:
// a billing log entry for a successful call. The callers fill no field of it; it is carried as a
// part of zzhe.
package com.google.android.gms.internal.play_billing;

public final class zzge {
    public zzge() {
    }
}
