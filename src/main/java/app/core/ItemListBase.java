package app.core;

/**
 * Base of the states that hold a list of items (ItemListState).
 */
public abstract class ItemListBase {
}
