package app.core;

import android.widget.ImageView;

import com.caltarex.component.button.SwipeButton;

/**
 * End action of the thumb icon's fade-out on a confirmation change: swaps in the new icon (arrow or
 * check) with its tint, then fades it back in.
 */
public final class AlphaEndActionRunnable implements Runnable {
    public final SwipeButton button;
    public final int iconResId;
    public final int tintAttr;

    public AlphaEndActionRunnable(SwipeButton button, int iconResId, int tintAttr) {
        this.button = button;
        this.iconResId = iconResId;
        this.tintAttr = tintAttr;
    }

    @Override
    public final void run() {
        ImageView thumbIcon = button.binding.thumbIcon;
        // This runs only after the fade-out ends, so the icon swap is not seen mid-fade.
        thumbIcon.setImageResource(iconResId);
        // tintAttr is a theme attribute, resolved against the button's context so the tint follows
        // its theme.
        thumbIcon.setImageTintList(ThemeUtils.resolveColorStateList(button.getContext(), tintAttr));
        // Fades back in to full opacity over 100 ms.
        thumbIcon.animate().alpha(1f).setDuration(100L).start();
    }
}
