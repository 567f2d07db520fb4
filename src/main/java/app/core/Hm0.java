package app.core;

import android.view.View;

/**
 * The view state description added in API 30, under the names ViewPropertyAdapter calls.
 */
public final class Hm0 {
    private Hm0() {
    }

    public static CharSequence a(View view) {
        return view.getStateDescription();
    }

    public static void c(View view, CharSequence stateDescription) {
        view.setStateDescription(stateDescription);
    }
}
