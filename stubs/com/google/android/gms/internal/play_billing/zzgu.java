// Stand-in for Play Billing's internal log message com.google.android.gms.internal.play_billing.zzgu:
// the client details attached to every billing log entry. The callers fill no field of it; it is
// carried as a part of zzhe.
package com.google.android.gms.internal.play_billing;

public final class zzgu {
    public zzgu() {
    }
}
