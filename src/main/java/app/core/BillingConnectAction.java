package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The block launched to connect billing (kind 18 connects the controller's client).
 */
public final class BillingConnectAction implements Function1 {
    public final BillingController controller;
    public final int kind;

    public BillingConnectAction(BillingController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        // The client answers through its listener, so the block itself never suspends.
        controller.connect();
        // Returning Unit rather than COROUTINE_SUSPENDED tells the caller the block finished at
        // once.
        return Unit.INSTANCE;
    }
}
