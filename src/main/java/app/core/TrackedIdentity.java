/*
 * Interface for objects that have a UUID and a creation time stored as a long.
 */
package app.core;

import java.util.UUID;

public interface TrackedIdentity {
    static final ContextStack constants = ContextStack.INSTANCE;

    UUID getUuid();

    long getCreatedAt();
}
