package app.core;

import kotlin.Unit;

/**
 * What a two-factor screen does with its view binding when the view goes. Kind 9 is the default
 * of viewBinding: those screens hold nothing beyond the view, so there is nothing to release.
 */
public final class ViewBindingCallbacks implements CheckedChangeListener {
    public final int kind;

    public ViewBindingCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object binding) {
        Intrinsics.checkNotNullParameter(binding, "it");
        return Unit.INSTANCE;
    }
}
