package app.core;

import java.util.UUID;

/**
 * The context ContextStack gives when no open one is left: an all-zero trace id, which means no
 * usable parent.
 */
public final class DefaultContextEntry implements TrackedIdentity {
    private static final UUID NO_TRACE = new UUID(0L, 0L);

    @Override
    public UUID getUuid() {
        return NO_TRACE;
    }

    @Override
    public long getCreatedAt() {
        // Always 0, and every caller gets the same entry.
        return 0L;
    }
}
