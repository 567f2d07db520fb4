package app.core;

import android.view.View;

/**
 * Window insets calls made on views.
 */
public final class InsetsApi {
    private InsetsApi() {
    }

    // Asks for the insets to be dispatched again, e.g. after an action mode bar came or went.
    public static void requestApplyInsets(View view) {
        // The new dispatch comes on a later layout pass, not within this call.
        view.requestApplyInsets();
    }
}
