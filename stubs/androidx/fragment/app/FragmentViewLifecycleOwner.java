// Stand-in for the fragment library's FragmentViewLifecycleOwner: the lifecycle of one view of a
// fragment, from onCreateView to onDestroyView. It shares the fragment's view model store.
package androidx.fragment.app;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import app.core.LifecycleEvent;
import app.core.LifecycleHost;
import app.core.ViewModelStoreOwner;

final class FragmentViewLifecycleOwner implements LifecycleHost, ViewModelStoreOwner {
    private final Fragment fragment;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    FragmentViewLifecycleOwner(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return fragment.getViewModelStore();
    }

    void handleLifecycleEvent(LifecycleEvent event) {
        lifecycleRegistry.handleLifecycleEvent(event);
    }
}
