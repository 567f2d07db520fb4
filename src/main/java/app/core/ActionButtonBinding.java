/*
 * Inflates or binds the action button layout and keeps its views. bind looks up each required view
 * by id and fails with the missing view's resource name. primaryView is the same object as
 * buttonLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarex.component.R;

/**
 * Views of view_action_button: the root, the button layout (the primary view) holding the image
 * and the text.
 */
public final class ActionButtonBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final LinearLayout buttonLayout;
    public final LinearLayout primaryView;
    public final ImageView imageButton;
    public final TextView buttonText;

    public ActionButtonBinding(FrameLayout rootView, LinearLayout buttonLayout, ImageView imageButton, TextView buttonText) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.primaryView = buttonLayout;
        this.imageButton = imageButton;
        this.buttonText = buttonText;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added by hand afterwards. This way root is
        // the layout's own root rather than the parent, and bind needs that root as a FrameLayout.
        View root = inflater.inflate(R.layout.view_action_button, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionButtonBinding bind(View root) {
        // id is reassigned before each lookup, so when one fails the exception still names the
        // view that was missing.
        int id = R.id.buttonLayout;
        LinearLayout buttonLayout = root.findViewById(id);
        if (buttonLayout != null) {
            id = R.id.buttonText;
            TextView buttonText = root.findViewById(id);
            if (buttonText != null) {
                id = R.id.imageButton;
                ImageView imageButton = root.findViewById(id);
                if (imageButton != null) {
                    // The root is cast to FrameLayout, so a layout with a different root type
                    // fails here with a ClassCastException.
                    return new ActionButtonBinding((FrameLayout) root, buttonLayout, imageButton, buttonText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
