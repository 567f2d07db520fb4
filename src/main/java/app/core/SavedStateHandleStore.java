/*
 * Saves and restores saved-state handle bundles through a SavedStateRegistry. restoreState merges
 * any earlier restoredState with what the registry returns for its key, then marks the store
 * restored so repeat calls do nothing. toBundle builds the outgoing state from restoredState plus
 * each handle's own bundle. It then clears restored, so the next restoreState consumes from the
 * registry again.
 */
package app.core;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class SavedStateHandleStore implements BundleProvider {

    public final LazyValue handlesProvider;
    public boolean restored;
    public Bundle restoredState;
    public final SavedStateRegistry registry;

    public SavedStateHandleStore(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.registry = savedStateRegistry;
        this.handlesProvider = new LazyValue(new StoreFactory(viewModelStoreOwner, 8));
    }

    @Override // app.core.BundleProvider
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        LazyValue lazyValue = this.handlesProvider;
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesProvider) lazyValue.getValue()).handles.entrySet()) {
            String str = (String) entry.getKey();
            Bundle bundle3 = ((HandleEntry) entry.getValue()).provider.toBundle();
            Bundle bundle4 = Bundle.EMPTY;
            // Handles whose provider returns the shared Bundle.EMPTY instance are skipped. Bundle
            // does not override equals, so this is an identity check.
            if (!Intrinsics.areEqual(bundle3, bundle4)) {
                bundle.putBundle(str, bundle3);
            }
        }
        restored = false;
        return bundle;
    }

    public final void restoreState() {
        if (this.restored) {
            return;
        }
        Bundle consumeRestoredStateForKey = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        // Registry values go in last, so they override same-named keys from the earlier
        // restoredState.
        if (consumeRestoredStateForKey != null) {
            bundle.putAll(consumeRestoredStateForKey);
        }
        this.restoredState = bundle;
        this.restored = true;
        HandlesProvider value = (HandlesProvider) this.handlesProvider.getValue();
    }
}
