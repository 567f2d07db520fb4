package app.core;

/**
 * A row of a list whose taps go to an ItemClickOwner.
 */
public interface ListItem {
}
