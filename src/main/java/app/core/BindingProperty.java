package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * The name the sign-in screens give their view binding; see ViewBindingProperty.
 */
public final class BindingProperty<T> extends ViewBindingProperty<T> {
    public BindingProperty(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory, Function1<? super T, ?> onViewDestroyed) {
        // Only forwards its arguments; all behaviour lives in ViewBindingProperty.
        super(fragment, viewBindingFactory, onViewDestroyed);
    }
}
