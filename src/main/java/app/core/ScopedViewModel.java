package app.core;

/**
 * Keeps an activity's DI scope across configuration changes; the scope is let go when the
 * activity's view models are cleared.
 */
public final class ScopedViewModel extends ViewModel {
    public DependencyScope scope;

    @Override
    protected void onCleared() {
        super.onCleared();
        if (this.scope instanceof OwnerScope) {
            ((OwnerScope) this.scope).close();
        }
        // Nulled after closing, so nothing reaches the closed scope through this model.
        this.scope = null;
    }
}
