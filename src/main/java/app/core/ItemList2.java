/*
 * Holds one mutable list that callers fill and read directly.
 */
package app.core;

import java.util.ArrayList;

public final class ItemList2 {
    public final ArrayList items = new ArrayList<>();
}
