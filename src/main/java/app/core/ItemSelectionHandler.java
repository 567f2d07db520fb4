package app.core;

/**
 * Told which selectable item the user picked.
 */
public interface ItemSelectionHandler {
    /**
     * Receives the picked item itself rather than its position.
     */
    void onItemSelected(SelectableItem item);
}
