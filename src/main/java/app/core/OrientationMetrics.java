package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Measures a list's children along its scroll axis: where a child starts and ends including its
 * margins, and the space inside the parent's padding. The scrollbar math in AnimationUtils works
 * the same for both axes through it.
 */
public abstract class OrientationMetrics {
    protected final ViewGroup parent;

    protected OrientationMetrics(ViewGroup parent) {
        this.parent = parent;
    }

    /**
     * The start of the child's margin box along the axis, in the parent's coordinates.
     */
    public abstract int getDecoratedStart(View child);

    public abstract int getDecoratedEnd(View child);

    public abstract int getStartAfterPadding();

    /**
     * The space between the paddings; e.g. width 300 with padding 16 and 24 gives 260.
     */
    public abstract int getTotalSpace();

    public static OrientationMetrics of(ViewGroup parent, boolean horizontal) {
        // Horizontal uses left, right and width; vertical does the same with top, bottom and
        // height.
        return horizontal ? new OrientationMetrics(parent) {
            @Override
            public int getDecoratedStart(View child) {
                // Margins widen the child: left 40 with margin 8 starts at 32.
                return child.getLeft() - marginsOf(child).leftMargin;
            }

            @Override
            public int getDecoratedEnd(View child) {
                return child.getRight() + marginsOf(child).rightMargin;
            }

            @Override
            public int getStartAfterPadding() {
                return parent.getPaddingLeft();
            }

            @Override
            public int getTotalSpace() {
                return parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            }
        } : new OrientationMetrics(parent) {
            @Override
            public int getDecoratedStart(View child) {
                return child.getTop() - marginsOf(child).topMargin;
            }

            @Override
            public int getDecoratedEnd(View child) {
                return child.getBottom() + marginsOf(child).bottomMargin;
            }

            @Override
            public int getStartAfterPadding() {
                return parent.getPaddingTop();
            }

            @Override
            public int getTotalSpace() {
                return parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
            }
        };
    }

    // Children without margin parameters count as having zero margins.
    private static ViewGroup.MarginLayoutParams marginsOf(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params
                : new ViewGroup.MarginLayoutParams(0, 0);
    }
}
