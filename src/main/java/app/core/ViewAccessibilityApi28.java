package app.core;

import android.view.View;

/**
 * The view accessibility properties added in API 28, under the names ViewPropertyAdapter calls.
 */
public final class ViewAccessibilityApi28 {
    private ViewAccessibilityApi28() {
    }

    public static CharSequence a(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static Boolean b(View view) {
        return view.isAccessibilityHeading();
    }

    public static Boolean c(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void d(View view, boolean heading) {
        view.setAccessibilityHeading(heading);
    }

    public static void e(View view, CharSequence paneTitle) {
        view.setAccessibilityPaneTitle(paneTitle);
    }

    public static void f(View view, boolean focusable) {
        view.setScreenReaderFocusable(focusable);
    }
}
