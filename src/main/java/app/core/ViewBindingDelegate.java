package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * viewBinding as the sign-in screens call it.
 */
public final class ViewBindingDelegate {
    private ViewBindingDelegate() {
    }

    /** See ViewBindingDelegates.viewBinding. */
    public static <T> BindingProperty<T> viewBinding(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory, Function1<? super T, ?> onViewDestroyed) {
        return new BindingProperty<>(fragment, viewBindingFactory, onViewDestroyed);
    }
}
