package app.core;

import com.caltarex.component.R;

/**
 * What a SwipeButton shows: its text (SingleTitleData or TitleSubtitleData) and the size, padding
 * and shapes every swipe button shares.
 */
public abstract class ButtonData {
    /**
     * Sizes are in pixels, converted from dp as each instance is built, e.g. 56dp here.
     */
    public final int minHeight = CommonUtils.dpToPx(56);
    // Padding around the thumb's icon.
    public final int padding = CommonUtils.dpToPx(12);
    // The button's own shape; SwipeButton tints it by state.
    public final int backgroundResId = R.drawable.shape_rounded_rectangle_m;
    public final int thumbBackgroundResId = R.drawable.shape_rounded_rectangle_s;
}
