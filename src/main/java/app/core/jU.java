package app.core;

import android.view.View;

/**
 * Receives a view's window insets and returns what it leaves for the children.
 */
public interface jU {
    ds0 c(View view, ds0 insets);
}
