package app.core;

/**
 * Closes an owner's DI scope when the owner's lifecycle ends (kind 0: on destroy).
 */
public final class ScopeLifecycleObserver implements LifecycleStateObserver {
    public final OwnerScope scope;
    public final int kind;

    public ScopeLifecycleObserver(OwnerScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // Every other event is ignored, whatever kind says.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.scope.close();
        }
    }
}
