package app.core;

/**
 * A row of a list whose taps go to an ItemClickOwner.
 */
public interface ListItem {
    // The adapter's view type for this row, which picks its ViewTypeBinding.
    int getViewType();
}
