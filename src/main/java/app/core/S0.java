package app.core;

import android.view.View;

/**
 * Receives a view's window insets with its initial relative padding, changed in place.
 */
public interface S0 {
    ds0 e(View view, ds0 insets, nb0 padding);
}
