/*
 * Wraps a list reference, stored as given, as a ScopeMarker.
 */
package app.core;

import java.util.List;

public final class ItemList implements ScopeMarker {
    public final List items;

    public ItemList(List list) {
        this.items = list;
    }
}
