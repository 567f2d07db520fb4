package app.core;

/**
 * Told when an owner's DI scope closes, so the owner can let go of what it got from it.
 */
public interface ScopeCallback {
    /**
     * The scope passed is the one that is closing.
     */
    void onScopeClose(OwnerScope scope);
}
