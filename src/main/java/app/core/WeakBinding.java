/*
 * Weak reference from an object to an optional enum subToken, linked through next into a chain
 * that findBinding searches from this node onward.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakBinding extends WeakReference {
    public WeakBinding next;
    public final int slotIndex;
    public final Enum subToken;
    public final BindingRegistry registry;
    public long generation;

    public WeakBinding(Object boundObject, ReferenceQueue referenceQueue, int slotIndex, Enum subToken, BindingRegistry registry) {
        super(boundObject, referenceQueue);
        Checks.notNullParam(boundObject, "boundObject");
        Checks.notNullParam(referenceQueue, "referenceQueue");

        this.slotIndex = slotIndex;
        this.subToken = subToken;
        this.registry = registry;

        this.generation = -1;
    }

    public final WeakBinding findBinding(Object boundObject, Enum subToken) {
        Checks.notNullParam(boundObject, "token");
        WeakBinding binding = this;
        while (binding != null) {
            // The referent is matched by identity and subToken through Checks.areEqual. A binding
            // whose referent was cleared returns null from get, so it cannot match a non-null
            // object.
            if (binding.get() != boundObject || !Checks.areEqual(binding.subToken, subToken)) {
                binding = binding.next;
            } else {
                return binding;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        Object obj = get();
        // Shows the current referent, which prints as null once it has been cleared.
        return "Binding[" + this.registry + ", token=" + obj + ", subToken=" + this.subToken + "]";
    }
}
