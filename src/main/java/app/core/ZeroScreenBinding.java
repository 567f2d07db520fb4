/*
 * Holds the empty-state screen's views after they are found, so callers reach the button, both
 * texts, the image and the root layout without looking them up again.
 */
package app.core;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of view_zero_screen, the empty-state screen of ZeroScreenView.
 */
public final class ZeroScreenBinding implements LayoutBinding {
    public final MaterialButton button;
    public final TextView description;
    public final ImageView image;
    public final ConstraintLayout layout;
    public final TextView title;

    /**
     * Each reference is stored as given; nothing is looked up or checked for null here.
     */
    public ZeroScreenBinding(MaterialButton button, TextView description, ImageView image, ConstraintLayout layout, TextView title) {
        this.button = button;
        this.description = description;
        this.image = image;
        this.layout = layout;
        this.title = title;
    }
}
