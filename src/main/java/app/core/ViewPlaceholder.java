package app.core;

import android.view.View;

/**
 * Adds no behaviour to gN; only passes the view to its constructor.
 */
public final class ViewPlaceholder extends gN {
    public ViewPlaceholder(View view) {
        super(view);
    }
}
