package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Takes what the billing controller's collectors deliver, by kind: 0 active purchases (Purchase2),
 * 1 their products, 2 a new app start (refreshes purchases once per start), 3 whether billing is
 * ready (refreshes purchases when it becomes ready).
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
                List<?> purchases = (List<?>) value;
                controller.purchases = purchases;
                // Without Play services the state is NoBillingState whatever the list says.
                VpnState state = controller.statusFlow.getValue() == NoBillingState.instance ? NoBillingState.instance
                        : purchases.isEmpty() ? NoneState.instance : new ActiveState(purchases);
                // An equal state is neither set again nor synced again, so repeated equal lists do
                // nothing. This relies on the states' equals.
                if (state.equals(controller.billingStateFlow.getValue())) {
                    break;
                }
                controller.billingStateFlow.setValue(state);
                // A new billing state: premium and the subscription status follow it.
                return PremiumProductsViewModel.instance.sync(state, continuation);
            }
            case 1:
                controller.products = (List<?>) value;
                break;
            case 2:
                // The start is recorded before the refresh runs.
                controller.refreshedForStart = StartupTracker.getAppStartTimestamp();
                controller.refreshPurchases();
                break;
            // Kind 3 and any other kind are handled as billing readiness.
            default:
                // Only true refreshes; false or null does nothing.
                if (Boolean.TRUE.equals(value)) {
                    controller.refreshPurchases();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
