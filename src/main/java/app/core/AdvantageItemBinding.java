/*
 * Inflates the advantage row layout and wraps the resulting view in a binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarex.vpn.R;

/**
 * Row of the paywall's advantage list (item_premium_advantage): one text with a start icon.
 */
public final class AdvantageItemBinding {
    public final TextView root;
    public final TextView premiumAdvantageText;

    public AdvantageItemBinding(TextView root, TextView premiumAdvantageText) {
        this.root = root;
        this.premiumAdvantageText = premiumAdvantageText;
    }

    public static AdvantageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout's root element is itself the TextView, so one view serves as both root and
        // text. With attachToRoot false, parent only supplies layout parameters and the caller
        // adds the view.
        TextView view = (TextView) inflater.inflate(R.layout.item_premium_advantage, parent, false);
        return new AdvantageItemBinding(view, view);
    }
}
