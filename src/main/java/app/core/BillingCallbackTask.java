/*
 * One Runnable with two behaviours, chosen by kind. Kind 0 is a timeout watchdog that cancels a
 * still-running Future and then runs an optional fallback; any other kind forwards a billing
 * result to the billing client's purchase listener. first and second hold the operands for the
 * chosen kind, so their runtime types must match that kind or the casts in run fail.
 */
package app.core;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Future;

public final class BillingCallbackTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BillingCallbackTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Future future = (Future) this.first;
                // A finished or already cancelled task is left alone, so the fallback runs only
                // when this check actually interrupts the work.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                future.cancel(true);
                zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                Runnable runnable = (Runnable) this.second;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            default:
                StoreBillingClient billingClient = (StoreBillingClient) this.first;
                ResponseInfo responseInfo = (ResponseInfo) this.second;
                PurchaseRepository purchaseRepository = billingClient.listener;
                if (purchaseRepository != null) {
                    purchaseRepository.onPurchasesUpdated(responseInfo, null);
                    return;
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
        }
    }
}
