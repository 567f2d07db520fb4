/*
 * Builds a binding from an inflated swipe-button view by looking up each required child by id, in
 * a fixed order. A lookup runs only after the one before it found its view. The first missing view
 * stops the walk, and that view's id, kept in one shared variable, names it in the thrown
 * exception. The resulting object only holds references to the root and the seven children.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarex.component.R;
import com.caltarex.component.util.ViewTrackerPixelView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of button_swipe, which SwipeButton inflates into itself: the draggable thumb with its
 * icon, the title and subtitle, the progress spinner and the tracker pixel.
 */
public final class SwipeButtonBinding implements LayoutBinding {
    public final View rootView;
    public final FrameLayout thumb;
    public final ImageView thumbIcon;
    public final LinearLayout textContainer;
    public final TextView title;
    public final TextView subtitle;
    public final CircularProgressIndicator progressIndicator;
    public final ViewTrackerPixelView pixelTrackerView;

    public SwipeButtonBinding(View rootView, FrameLayout thumb, ImageView thumbIcon, LinearLayout textContainer, TextView title,
            TextView subtitle, CircularProgressIndicator progressIndicator, ViewTrackerPixelView pixelTrackerView) {
        this.rootView = rootView;
        this.thumb = thumb;
        this.thumbIcon = thumbIcon;
        this.textContainer = textContainer;
        this.title = title;
        this.subtitle = subtitle;
        this.progressIndicator = progressIndicator;
        this.pixelTrackerView = pixelTrackerView;
    }

    public static SwipeButtonBinding bind(View root) {
        // id is set before every lookup, so a lookup that returns null leaves id at the view that
        // failed. For example, a missing subtitle leaves id at R.id.subtitle.
        int id = R.id.thumb;
        FrameLayout thumb = root.findViewById(id);
        if (thumb != null) {
            id = R.id.thumbIcon;
            ImageView thumbIcon = root.findViewById(id);
            if (thumbIcon != null) {
                id = R.id.textContainer;
                LinearLayout textContainer = root.findViewById(id);
                if (textContainer != null) {
                    id = R.id.title;
                    TextView title = root.findViewById(id);
                    if (title != null) {
                        id = R.id.subtitle;
                        TextView subtitle = root.findViewById(id);
                        if (subtitle != null) {
                            id = R.id.progressIndicator;
                            CircularProgressIndicator progressIndicator = root.findViewById(id);
                            if (progressIndicator != null) {
                                id = R.id.pixelTrackerView;
                                ViewTrackerPixelView pixelTrackerView = root.findViewById(id);
                                if (pixelTrackerView != null) {
                                    // Reached only when all seven lookups found a view. root
                                    // itself is not looked up and is kept as rootView.
                                    return new SwipeButtonBinding(root, thumb, thumbIcon, textContainer, title, subtitle,
                                            progressIndicator, pixelTrackerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws instead of returning null, so a caller either gets a complete binding or an
        // exception. getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
