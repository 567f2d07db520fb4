package app.core;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;

/**
 * Builds the billing log entries the client sends: operation is what was asked (3 acknowledge,
 * 6 connect, 7 product details, 9 purchases, 11 purchase history), reason where it stopped.
 */
public final class BillingEventFactory {
    private BillingEventFactory() {
    }

    public static zzge forSuccess(int operation) {
        // Success entries carry no fields either, so this log line is the only record of which
        // operation succeeded.
        zzb.zzj("BillingClient", "Billing operation " + operation + " succeeded.");
        return new zzge();
    }

    public static zzga forFailure(int reason, int operation, ResponseInfo result) {
        // The log entries carry no fields, so the code and reason go to the device log as well.
        zzb.zzk("BillingClient", "Billing operation " + operation + " failed (reason " + reason + "): " + result);
        return new zzga();
    }

    /**
     * Same as forFailure, with the same argument order: reason first, then operation.
     */
    public static zzga create(int reason, int operation, ResponseInfo result) {
        return forFailure(reason, operation, result);
    }
}
