package app.core;

/**
 * Diff of advantage rows: the same row when the text is the same, unchanged when the icon is too.
 */
public final class AdvantageDiffCallback implements BaseAdapter.ItemDiff {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Keyed on the text alone: rows with the same text are one row even if icons differ.
        return ((AdvantageItem) oldItem).titleRes == ((AdvantageItem) newItem).titleRes;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
