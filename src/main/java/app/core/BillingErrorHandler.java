package app.core;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets a failure of a billing block, so it is logged instead of failing the controller's scope
 * (kind 17: the connect block).
 */
public final class BillingErrorHandler implements Function1 {
    public final int kind;

    public BillingErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        // A null error still logs, only without a stack trace.
        Log.w("BillingController", "Billing connection failed", (Throwable) error);
        return Unit.INSTANCE;
    }
}
