/*
 * Bundles an owner with two empty hash sets, listeners and pending observers, for other code to
 * fill.
 */
package app.core;

import java.util.HashSet;

public final class ObserverRegistry {
    public final HashSet listeners = new HashSet();
    public final HashSet pendingObservers = new HashSet();
    public final RegistryOwner owner;

    public ObserverRegistry(RegistryOwner owner) {
        this.owner = owner;
    }
}
