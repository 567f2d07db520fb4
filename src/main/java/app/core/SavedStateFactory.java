package app.core;

import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;

/**
 * A model factory of an owner with saved state (AbstractSavedStateViewModelFactory): a model
 * reused from the store is attached to that state again while the owner has a lifecycle.
 */
public abstract class SavedStateFactory implements ModelFactory {
    public final LifecycleRegistry lifecycle;
    /**
     * The owner's saved bundle that reused models are attached to again.
     */
    public final Bundle savedStateStore;

    protected SavedStateFactory(LifecycleRegistry lifecycle, Bundle savedStateStore) {
        this.lifecycle = lifecycle;
        this.savedStateStore = savedStateStore;
    }
}
