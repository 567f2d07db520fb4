@file:JvmName("ViewBindingDelegates")

package app.core

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The fragment's view binding, made with the binding's bind function from the fragment's view on
 * first read and released with that view (see ViewBindingProperty); onViewDestroyed gets each
 * binding as it is released.
 */
fun <T : Any> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
    onViewDestroyed: (T) -> Any? = {},
): ViewBindingProperty<T> = ViewBindingProperty(this, viewBindingFactory, onViewDestroyed)
