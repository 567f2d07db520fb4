package app.core;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.LazyKt;

/**
 * The creation extras a view model lookup hands to the factory for an owner (Koin's
 * defaultExtras): the owner's default extras, or none.
 */
public final class DefaultViewModelExtras {
    private DefaultViewModelExtras() {
    }

    public static CreationExtras c(ViewModelStoreOwner owner) {
        // lazyOf wraps the owner as an already-set value, because extrasOf takes a Lazy.
        return LazyViewModel.extrasOf(LazyKt.lazyOf(owner));
    }
}
