package app.core;

/**
 * Told which row of a list was tapped.
 */
public interface ItemClickOwner {
    /**
     * Receives the item itself rather than its row position.
     */
    void onItemClick(ListItem item);
}
