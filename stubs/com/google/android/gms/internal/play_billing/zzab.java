// Stand-in for Play Billing's internal string helper com.google.android.gms.internal.play_billing.zzab.
package com.google.android.gms.internal.play_billing;

public final class zzab {
    private zzab() {
    }

    /** The text, or "" for null, so messages can be concatenated safely. */
    public static String zzb(String text) {
        return text == null ? "" : text;
    }
}
