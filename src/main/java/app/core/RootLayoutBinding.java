/*
 * Holds the root ConstraintLayout of a layout; the constructor also takes six child views but
 * keeps only the root, so rootView is the sole field.
 */
package app.core;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootLayoutBinding implements LayoutBinding {

    public final ConstraintLayout rootView;

    public RootLayoutBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, TextView textView3) {
        rootView = constraintLayout;
    }
}
