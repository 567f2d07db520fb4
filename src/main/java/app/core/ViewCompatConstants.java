package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

/**
 * View constants and insets/attribute helpers as androidx's ViewCompat has them.
 */
public final class ViewCompatConstants {
    /**
     * The platform value, so it can be compared with what a view's getOverScrollMode returns.
     */
    public static final int OVER_SCROLL_ALWAYS = View.OVER_SCROLL_ALWAYS;

    private ViewCompatConstants() {
    }

    /** Lets the view apply the insets itself and returns what it leaves. */
    public static InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        WindowInsets platform = insets.toPlatform();
        WindowInsets result = view.onApplyWindowInsets(platform);
        // If the view changed nothing, the same object comes back rather than a new wrapper.
        return result.equals(platform) ? insets : InsetsCompat.fromPlatform(view, result);
    }

    /** Dispatches the insets to the view (and its children) and returns what they leave. */
    public static InsetsCompat dispatchApplyWindowInsets(View view, InsetsCompat insets) {
        WindowInsets platform = insets.toPlatform();
        WindowInsets result = view.dispatchApplyWindowInsets(platform);
        // The same rule for the dispatch: unchanged insets return the caller's object.
        return result.equals(platform) ? insets : InsetsCompat.fromPlatform(view, result);
    }

    /** Records which attributes styled the view, for the layout inspector. */
    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        // The trailing 0 is defStyleRes, meaning no default style resource.
        view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, 0);
    }

    /** The property animator of the view. */
    public static PropertyAnimator animate(View view) {
        // A new wrapper on each call. It holds the view, not the animation state.
        return new PropertyAnimator(view);
    }
}
