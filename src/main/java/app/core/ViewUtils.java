package app.core;

import android.view.View;

/**
 * Click helpers of the sign-in screens and dialogs.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * setClickListener and setOnClick do the same thing, and a view keeps only its last listener.
     */
    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    // Leaves a trace of every dialog shown, by its tag, for crash reports from dialog code.
    public static void handleTag(String tag) {
        android.util.Log.i("MaterialDialog", "show " + tag);
    }
}
