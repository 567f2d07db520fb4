package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * Child lookups of the hand-written view bindings, and viewBinding as the QR screen calls it.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** See ResultKt.findChildViewById. */
    public static View findChildViewById(int id, View root) {
        return ResultKt.findChildViewById(id, root);
    }

    /**
     * The same lookup as findChildViewById, under another name.
     */
    public static View findViewById(int id, View root) {
        return ResultKt.findChildViewById(id, root);
    }

    /** See ViewBindingDelegates.viewBinding. */
    public static <T> ViewBindingProperty<T> viewBinding(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory, Function1<? super T, ?> onViewDestroyed) {
        // Each call makes a separate property with its own cached binding, so callers keep one
        // instance per screen.
        return new ViewBindingProperty<>(fragment, viewBindingFactory, onViewDestroyed);
    }
}
