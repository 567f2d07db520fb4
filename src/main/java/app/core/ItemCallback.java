package app.core;

/**
 * Called with the list item the user tapped.
 */
public interface ItemCallback extends CheckedChangeListener {
}
