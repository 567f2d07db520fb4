package app.core;

import kotlin.Unit;

/**
 * What the QR screen does with its view binding when the view goes. Kind 9 is the default
 * of viewBinding: the screen holds nothing beyond the view, so there is nothing to release.
 */
public final class ViewBindingCallback implements CheckedChangeListener {
    public final int kind;

    public ViewBindingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object binding) {
        Intrinsics.checkNotNullParameter(binding, "it");
        return Unit.INSTANCE;
    }
}
