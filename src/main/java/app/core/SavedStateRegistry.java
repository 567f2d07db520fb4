package app.core;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved state of one owner (a fragment or activity), by key: parts register a provider that
 * is asked for its state when the owner saves, and take back what was restored once.
 */
public final class SavedStateRegistry {
    // Key the whole registry is kept under in the owner's saved bundle.
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public interface SavedStateProvider {
        Bundle saveState();
    }

    /**
     * Insertion-ordered, so performSave writes providers in the order they were registered.
     */
    private final LinkedHashMap<String, SavedStateProvider> providers = new LinkedHashMap<>();
    private Bundle restoredState;
    private boolean restored;

    /**
     * What was saved under the key, handed out once: later calls give null. Throws before the
     * owner restored its state.
     */
    public synchronized Bundle consumeRestoredStateForKey(String key) {
        // This flag is set only by performRestore, so restore must come first.
        if (!this.restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (this.restoredState == null) {
            return null;
        }
        Bundle state = this.restoredState.getBundle(key);
        // Removing the key makes the handout one-time. An emptied bundle is dropped, so later
        // calls return null at once.
        this.restoredState.remove(key);
        if (this.restoredState.isEmpty()) {
            this.restoredState = null;
        }
        return state;
    }

    public synchronized void registerSavedStateProvider(String key, SavedStateProvider provider) {
        // A key holds one provider until it is unregistered; registering a second one under it
        // throws.
        if (this.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        this.providers.put(key, provider);
    }

    public synchronized void unregisterSavedStateProvider(String key) {
        // Removing a key that was never registered does nothing.
        this.providers.remove(key);
    }

    /**
     * Takes the owner's saved bundle (null on a fresh start) each time the owner is created; a
     * fragment that is added again after removal is created again.
     */
    public synchronized void performRestore(Bundle savedState) {
        // Each restore replaces whatever was left unconsumed from the previous one.
        this.restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        this.restored = true;
    }

    /**
     * Writes every provider's state, and whatever was restored but not yet taken, into outState.
     */
    public synchronized void performSave(Bundle outState) {
        Bundle components = new Bundle();
        if (this.restoredState != null) {
            // Unconsumed state is carried on, so a part created later still finds it. Providers
            // overwrite it when keys match.
            components.putAll(this.restoredState);
        }
        for (Map.Entry<String, SavedStateProvider> entry : this.providers.entrySet()) {
            components.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        // With no state at all, nothing is written and outState gets no entry for the key.
        if (!components.isEmpty()) {
            outState.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }
}
