package app.core;

import android.view.ViewGroup;

/**
 * One size an extended floating action button can take: its width and height and the layout
 * params that apply them.
 */
public interface SizeSpec {
    /**
     * The width for this size; the collapsed and extended widths are its end states.
     */
    int computeWidth();

    int computeHeight();

    int getCollapsedWidth();

    int getExtendedWidth();

    ViewGroup.LayoutParams createLayoutParams();
}
