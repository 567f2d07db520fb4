package app.core;

import android.view.View;
import android.widget.TextView;

/**
 * Small view chores shared by adapters and custom views.
 */
public final class ViewActions {
    private ViewActions() {
    }

    // A recycled row starts clean: no text, no icons, and text direction from the locale.
    public static void prepare(TextView view) {
        view.setText(null);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        view.setTextDirection(View.TEXT_DIRECTION_LOCALE);
    }

    // Runs task after the view's next layout pass, when sizes set just before are applied.
    public static void schedule(View view, Runnable task) {
        view.post(task);
    }
}
