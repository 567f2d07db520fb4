/*
 * Pairs a view with its layout position and offsets; every int starts at zero.
 */
package app.core;

import android.view.View;

public final class ViewOffsets {
    public int layoutLeft;
    public int layoutTop;
    public int offsetLeft;
    public int offsetTop;
    public int offsetStart;
    public int offsetEnd;
    public final View view;

    public ViewOffsets(View view) {
        this.view = view;
    }

}
