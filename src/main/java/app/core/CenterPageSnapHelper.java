package app.core;

import android.view.View;

/**
 * Snaps a paged list to one page: the page to settle on is the shown child whose center is nearest
 * the list's center (ViewPager2Delegate extends it for the pager).
 */
public class CenterPageSnapHelper {
    public View c(androidx.recyclerview.widget.j manager) {
        int count = manager.getChildCount();
        // With no children there is nothing to snap to.
        if (count == 0) {
            return null;
        }
        // The list is found as the first child's parent, so the padding used is the list's.
        View parent = (View) manager.getChildAt(0).getParent();
        // The center of the padded area: width 1080 with padding 40 and 40 gives 40 + 1000 / 2 =
        // 540.
        float centerX = parent.getPaddingLeft() + (parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()) / 2f;
        float centerY = parent.getPaddingTop() + (parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom()) / 2f;
        View closest = null;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            View child = manager.getChildAt(i);
            double distance = Math.hypot(child.getLeft() + child.getWidth() / 2f - centerX, child.getTop() + child.getHeight() / 2f - centerY);
            // Strict less-than keeps the earlier child on a tie.
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }
}
