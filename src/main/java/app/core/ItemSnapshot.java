package app.core;

import java.util.List;

/**
 * The list an adapter shows, as submitted (kept as given, not copied).
 */
public class ItemSnapshot {
    public final List items;

    public ItemSnapshot(List items) {
        // Later changes to the caller's list show through here.
        this.items = items;
    }
}
