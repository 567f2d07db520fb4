package app.core;

/**
 * An item the user can pick, handed to an ItemSelectionHandler.
 */
public interface SelectableItem {
}
