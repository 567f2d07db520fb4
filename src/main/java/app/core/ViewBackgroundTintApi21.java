package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

/**
 * A view's own background tint (ViewCompat): c/d read its list and mode, j/k set them.
 */
public final class ViewBackgroundTintApi21 {
    private ViewBackgroundTintApi21() {
    }

    public static ColorStateList c(View view) {
        return view.getBackgroundTintList();
    }

    public static PorterDuff.Mode d(View view) {
        return view.getBackgroundTintMode();
    }

    public static void j(View view, ColorStateList tintList) {
        view.setBackgroundTintList(tintList);
    }

    public static void k(View view, PorterDuff.Mode tintMode) {
        view.setBackgroundTintMode(tintMode);
    }
}
