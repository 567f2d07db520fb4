package app.core;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhe;

/**
 * Sends billing log records through a log transport; disabled when the transport could not be set
 * up, in which case records are dropped.
 */
public final class BillingTransport {
    public TransportRuntimeHolder.Transport transport;
    public boolean disabled;

    public void log(zzhe record) {
        // Checked on every call, so once setup has failed, records are dropped without throwing.
        if (disabled) {
            zzb.zzk("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            // Throwable is caught, so even a missing transport only produces a log line.
            transport.send(record);
        } catch (Throwable e) {
            // Logging never fails the billing flow that produced the record.
            zzb.zzk("BillingLogger", "logging failed.");
        }
    }
}
