package app.core;

import android.view.View;

/**
 * Adds no behaviour to AccessibilityViewProperty; only passes the view to its constructor.
 */
public final class ViewPlaceholder extends AccessibilityViewProperty {
    public ViewPlaceholder(View view) {
        super(view);
    }
}
