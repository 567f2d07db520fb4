package app.core;

import androidx.lifecycle.LifecycleRegistry;

/**
 * Anything with a lifecycle: activities, fragments and fragment views.
 */
public interface LifecycleOwner {
    /**
     * LifecycleScope reads this registry's callback slot, so this returns the registry, not a
     * plain lifecycle.
     */
    LifecycleRegistry getLifecycle();
}
