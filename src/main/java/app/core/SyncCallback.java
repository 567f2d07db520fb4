package app.core;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Takes what the billing controller's collectors deliver, by kind: 0 owned purchases, 1 queried
 * products, 2 a new app start (refreshes purchases once per start), 3 whether billing is ready
 * (refreshes purchases when it becomes ready).
 */
public final class SyncCallback implements FlowCollector {
    public final BillingController controller;
    public final int kind;

    public SyncCallback(BillingController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        BillingController controller = this.controller;
        switch (kind) {
            case 0: {
                List<Purchase> purchases = (List<Purchase>) value;
                controller.purchases = purchases;
                // Without Play services the state stays NoBillingState whatever the list says.
                if (controller.statusFlow.getValue() != NoBillingState.instance) {
                    List<Purchase> owned = ownedPurchases(purchases);
                    controller.billingStateFlow.setValue(owned.isEmpty() ? NoneState.instance : new ActiveState(owned));
                }
                break;
            }
            case 1:
                controller.products = (List) value;
                break;
            case 2:
                controller.refreshedForStart = StartupTracker.getAppStartTimestamp();
                controller.refreshPurchases();
                break;
            default:
                if (Boolean.TRUE.equals(value)) {
                    controller.refreshPurchases();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    // A purchase in the store's JSON with purchaseState 0 is bought (4 is pending).
    private static List<Purchase> ownedPurchases(List<Purchase> purchases) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.c.optInt("purchaseState", 0) == 0) {
                owned.add(purchase);
            }
        }
        return owned;
    }
}
