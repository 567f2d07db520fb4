/*
 * Builds a Play Billing client for the StoreBillingClient's context when the service binds, and
 * starts its connection. A successful setup stores that client, marks acknowledge and product
 * details as supported, and sets state 2. A failed setup resets the state to 0 and logs reason 42
 * for operation 6. The setup listener hears either outcome. Losing the binding or the library
 * connection clears and ends the stored client.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzb;

/**
 * The connection to Play's billing service that a StoreBillingClient binds. When it comes up, the
 * client's store is set up through the Play Billing library (the stand-in answers as the store),
 * and the setup listener hears the outcome; losing it puts the client back to disconnected.
 */
public final class BillingServiceConnection implements ServiceConnection {
    public final StoreBillingClient client;
    public final SetupListener setupListener;

    public BillingServiceConnection(StoreBillingClient client, SetupListener setupListener) {
        this.client = client;
        this.setupListener = setupListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        zzb.zzj("BillingClient", "Billing service connected.");
        // Each purchase update is converted to a ResponseInfo before it reaches the client's own
        // listener.
        BillingClient store = BillingClient.newBuilder(client.context)
                .setListener((result, purchases) -> client.listener.onPurchasesUpdated(StoreBillingClient.toResponseInfo(result), purchases))
                .enablePendingPurchases()
                .build();
        store.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                ResponseInfo result = StoreBillingClient.toResponseInfo(billingResult);
                if (result.getResponseCode() == 0) {
                    // The library client is stored only after setup succeeds, so a failed setup
                    // leaves no store to call.
                    client.store = store;
                    client.supportsAcknowledge = true;
                    client.supportsProductDetails = true;
                    client.clientState = 2;
                    client.logSuccess(BillingEventFactory.forSuccess(6));
                } else {
                    client.clientState = 0;
                    client.logFailure(BillingEventFactory.forFailure(42, 6, result));
                }
                setupListener.onSetupFinished(result);
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Sends a drop on the library side through the same cleanup as losing the binding.
                onServiceDisconnected(name);
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        zzb.zzk("BillingClient", "Billing service disconnected.");
        // Read and cleared before endConnection, so the client no longer points at a store that is
        // shutting down. It is null if setup never succeeded or the store was already cleared.
        BillingClient store = client.store;
        client.store = null;
        client.clientState = 0;
        if (store != null) {
            store.endConnection();
        }
        setupListener.onServiceDisconnected();
    }
}
