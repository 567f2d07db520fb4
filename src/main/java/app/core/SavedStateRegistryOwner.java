/*
 * A lifecycle owner that also exposes a SavedStateRegistry.
 */
package app.core;

public interface SavedStateRegistryOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
