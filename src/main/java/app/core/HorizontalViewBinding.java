/*
 * Holds the views of one inflated horizontal snackbar layout as final fields, so code filling in
 * the image, texts and buttons reaches each without a lookup; the constructor only stores its
 * arguments.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The horizontal layout of a RichSnackbarView (view_snackbar_rich_horizontal); root and rootLayout are the same
 * ConstraintLayout.
 */
public final class HorizontalViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final FrameLayout imageContainer;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final ConstraintLayout rootLayout;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Arguments are positional and pairs share a type, so swapping negativeButton with
     * positiveButton or subtitle with title still compiles; callers must keep this order.
     */
    public HorizontalViewBinding(ConstraintLayout root, ImageView image, FrameLayout imageContainer, MaterialButton negativeButton,
            MaterialButton positiveButton, ConstraintLayout rootLayout, TextView subtitle, TextView title) {
        this.root = root;
        this.image = image;
        this.imageContainer = imageContainer;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.rootLayout = rootLayout;
        this.subtitle = subtitle;
        this.title = title;
    }
}
