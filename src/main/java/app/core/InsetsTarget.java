package app.core;

import android.view.View;
import android.view.WindowInsets;

/**
 * What an applyInsetter block (run on a FilterConfigurator) asks for one view: pad it by the
 * system bars' insets, keep the insets from the views below, and measure from the padding the
 * view had at first rather than adding to the current one.
 */
public class InsetsTarget {
    public boolean padSystemBars;
    public boolean consume;
    public boolean fromInitialPadding;

    /**
     * Installs the insets listener on the view; the padding follows every insets change.
     */
    public void applyTo(View view) {
        // The padding is captured once, when the listener is installed; fromInitialPadding
        // measures from these values.
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            // The flags are read at each dispatch, so changing them later takes effect on the next
            // insets pass.
            if (this.padSystemBars) {
                android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                if (this.fromInitialPadding) {
                    // For example, an initial top of 8 with a 24 bar gives 32 on every pass.
                    v.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
                } else {
                    // This adds to the padding as it stands now, so with a 24 bar a top of 8
                    // becomes 32, then 56 on the next dispatch.
                    v.setPadding(v.getPaddingLeft() + bars.left, v.getPaddingTop() + bars.top, v.getPaddingRight() + bars.right, v.getPaddingBottom() + bars.bottom);
                }
            }
            return this.consume ? WindowInsets.CONSUMED : insets;
        });
        // This asks for a first dispatch, so the padding applies without waiting for the next
        // insets change.
        view.requestApplyInsets();
    }
}
