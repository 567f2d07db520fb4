package app.core;

import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;

/**
 * Gives a model the saved state of its owner (LegacySavedStateHandleController): the state is
 * kept with the model under one tag, once, unless the owner is already destroyed.
 */
public final class SavedStateAttacher {
    public static final String TAG_SAVED_STATE = "androidx.lifecycle.savedstate.vm.tag";

    private SavedStateAttacher() {
    }

    public static void attach(Model model, Bundle savedState, LifecycleRegistry lifecycle) {
        if (lifecycle.getCurrentState() == CoroutineContextHolder.DESTROYED) {
            return;
        }
        // The bundle is copied, so later changes to savedState do not reach the model; null gives
        // an empty bundle. setTagIfAbsent keeps the first one attached.
        model.setTagIfAbsent(TAG_SAVED_STATE, savedState != null ? new Bundle(savedState) : new Bundle());
    }
}
