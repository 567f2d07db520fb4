// Stand-in for Play Billing's internal builder com.google.android.gms.internal.play_billing.zzhd:
// builds a zzhe log record from client details and one entry.
package com.google.android.gms.internal.play_billing;

public final class zzhd {
    private zzgu details;
    private zzga failure;
    private zzge success;

    zzhd() {
    }

    public zzhd zzn(zzgu details) {
        this.details = details;
        return this;
    }

    /** Sets the failure entry; a record holds one entry, so any success entry is dropped. */
    public zzhd zzl(zzga failure) {
        this.failure = failure;
        this.success = null;
        return this;
    }

    /** Sets the success entry; any failure entry is dropped. */
    public zzhd zzm(zzge success) {
        this.success = success;
        this.failure = null;
        return this;
    }

    public zzhe zzf() {
        return new zzhe(details, failure, success);
    }
}
