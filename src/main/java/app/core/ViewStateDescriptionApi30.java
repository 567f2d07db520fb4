package app.core;

import android.view.View;

/**
 * The view state description added in API 30, under the names ViewPropertyAdapter calls.
 */
public final class ViewStateDescriptionApi30 {
    private ViewStateDescriptionApi30() {
    }

    /**
     * View.getStateDescription exists only from API 30, so callers must check the SDK level first.
     */
    public static CharSequence a(View view) {
        return view.getStateDescription();
    }

    public static void c(View view, CharSequence stateDescription) {
        view.setStateDescription(stateDescription);
    }
}
