package app.core;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * Fades from one drawable to another once start() is called. A missing side is drawn as
 * transparent, so a foreground can fade in from nothing or out to nothing.
 */
public final class CrossfadeDrawable extends TransitionDrawable {
    /**
     * The fade length in milliseconds; start() takes no duration.
     */
    private static final int DURATION_MS = 200;

    public CrossfadeDrawable(Drawable from, Drawable to) {
        // Neither layer is ever null: a missing side becomes its own transparent drawable.
        super(new Drawable[]{orClear(from), orClear(to)});
        // Both layers are drawn while fading, the outgoing one fading out.
        setCrossFadeEnabled(true);
    }

    private static Drawable orClear(Drawable drawable) {
        return drawable != null ? drawable : new ColorDrawable(Color.TRANSPARENT);
    }

    public final void start() {
        // Each call runs the fade from the first layer to the second.
        startTransition(DURATION_MS);
    }
}
