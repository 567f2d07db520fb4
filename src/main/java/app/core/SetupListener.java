package app.core;

import com.google.android.gms.internal.play_billing.zzb;

/**
 * Hears how a billing connection setup ended. Kind 16 belongs to a PurchaseRepository: it moves
 * the repository's connection state, which the queries wait on.
 */
public final class SetupListener {
    public final PurchaseRepository repository;
    public final int kind;

    public SetupListener(PurchaseRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    /**
     * Code 0 is the billing library's OK response. Every other code, retryable or not, ends in
     * DISCONNECTED, and this listener starts no retry.
     */
    public void onSetupFinished(ResponseInfo result) {
        if (result.getResponseCode() == 0) {
            repository.getConnectionState().setValue(BillingStates.CONNECTED);
        } else {
            // Queries keep waiting: billing stays off (and nothing is premium) until a connection
            // succeeds.
            zzb.zzk("BillingClient", "Billing setup failed: " + result);
            repository.getConnectionState().setValue(BillingStates.DISCONNECTED);
        }
    }

    /**
     * A drop after a successful setup also puts the state back to DISCONNECTED.
     */
    public void onServiceDisconnected() {
        repository.getConnectionState().setValue(BillingStates.DISCONNECTED);
    }
}
