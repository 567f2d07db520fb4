package app.core;

import android.view.View;

/**
 * Receives a view's window insets and answers the insets left over; InsetsListener calls it from
 * the platform listener, and ComponentDelegate's pager role (kind 16) is one that hands the same
 * insets to every page.
 */
public interface InsetsCallback {
    /**
     * The return value is what is passed on after this callback, so returning insets unchanged
     * consumes nothing.
     */
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
