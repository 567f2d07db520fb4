/*
 * Holds the five child views of the about dialog so callers can reach them without looking each
 * one up again.
 */
package app.core;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * The child views of an AboutDialogView (layout view_about_dialog, merged into the view itself).
 */
public final class AboutDialogBinding {
    public final MaterialButton button;
    public final TextView caption;
    public final ImageView imageView;
    public final TextView message;
    public final TextView title;

    /**
     * The views are stored as given and nothing checks them for null, so the caller must pass
     * views it has already found.
     */
    public AboutDialogBinding(MaterialButton button, TextView caption, ImageView imageView, TextView message, TextView title) {
        this.button = button;
        this.caption = caption;
        this.imageView = imageView;
        this.message = message;
        this.title = title;
    }
}
