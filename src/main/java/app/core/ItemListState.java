/*
 * ItemListBase subtype that keeps a fixed reference to one list.
 */
package app.core;

import java.util.List;

public final class ItemListState extends ItemListBase {
    public final List items;

    public ItemListState(List items) {
        this.items = items;
    }
}
