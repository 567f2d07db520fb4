package app.core;

/**
 * An item of a SparseArrayOwner; value is the owner it belongs to, cleared when it is removed.
 */
public class OwnedItem {
    /**
     * Null means the item no longer belongs to any owner.
     */
    public Object value;
}
