// Stand-in for Play Billing's internal log record com.google.android.gms.internal.play_billing.zzhe:
// one billing log record (client details plus a failure or success entry), turned into bytes for
// the log transport.
package com.google.android.gms.internal.play_billing;

import java.io.ByteArrayOutputStream;

public final class zzhe {
    private final zzgu details;
    private final zzga failure;
    private final zzge success;

    zzhe(zzgu details, zzga failure, zzge success) {
        this.details = details;
        this.failure = failure;
        this.success = success;
    }

    public static zzhd zzy() {
        return new zzhd();
    }

    /**
     * The record in protobuf wire form: field 1 the details, 2 the failure, 3 the success, each a
     * length-delimited message present only when set. The parts carry no fields, so each is empty.
     */
    public byte[] zzc() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (details != null) {
            writeEmptyMessage(out, 1);
        }
        if (failure != null) {
            writeEmptyMessage(out, 2);
        }
        if (success != null) {
            writeEmptyMessage(out, 3);
        }
        return out.toByteArray();
    }

    private static void writeEmptyMessage(ByteArrayOutputStream out, int field) {
        // Wire type 2 (length-delimited), then a zero length.
        out.write(field << 3 | 2);
        out.write(0);
    }
}
