package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Text of one completed purchase for the purchases info the app keeps (kind 10): product, order
 * id, state and purchase time.
 */
public final class PurchaseFormatter implements Function1<Object, CharSequence> {
    /**
     * Not read by invoke, so every instance formats the same way.
     */
    public final int kind;

    public PurchaseFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        // Anything other than a Purchase2, null included, prints through String.valueOf, so null
        // gives "null".
        if (!(value instanceof Purchase2)) {
            return String.valueOf(value);
        }
        Purchase2 purchase = (Purchase2) value;
        return "{sku=" + purchase.sku + ", orderId=" + purchase.orderId + ", state=" + purchase.state
                + ", purchaseTime=" + purchase.purchaseTime + "}";
    }
}
