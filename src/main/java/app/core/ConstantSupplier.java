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

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // Kind 12: milliseconds to wait before focusing a field, so the keyboard opens
                // after the screen's enter transition instead of during it.
                return Long.valueOf(300L);
        }
    }
}
