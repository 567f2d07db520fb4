package app.core;

import android.view.View;

/**
 * The button's wrap-content size, measured from its view.
 */
public final class MeasuredButton {
    public final View view;

    public MeasuredButton(View view) {
        this.view = view;
    }

    /**
     * The view's measured width plus its horizontal padding when it has not been measured yet.
     */
    public int measureWidth() {
        int width = view.getMeasuredWidth();
        // A width of 0 is taken as not yet measured; UNSPECIFIED lets the view take its
        // wrap-content size.
        if (width == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = view.getMeasuredWidth();
        }
        return width;
    }
}
