package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one fixed setting, chosen by kind; read through a LazyValue.
 */
public final class ConstantSupplier implements Function0<Object> {
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * The result is boxed because invoke returns Object; callers unbox to Integer or Long by kind.
     */
    @Override
    public final Object invoke() {
        // Only kind 28 has its own value; every other kind gets the 300 ms delay.
        switch (this.kind) {
            case 28:
                // SwipeButton's widest size: on wide screens the button stays button-sized
                // instead of stretching across the window (the rich snackbar's 568 dp cap).
                return Integer.valueOf(CommonUtils.dpToPx(568));
            default:
                // Kind 12: milliseconds to wait before focusing a field, so the keyboard opens
                // after the screen's enter transition instead of during it.
                return Long.valueOf(300L);
        }
    }
}
