package app.core;

/**
 * Maps one item to the item to use in its place.
 */
public interface ItemTransform {
    /**
     * Returning the argument unchanged keeps the item as it is.
     */
    Item apply(Item item);
}
