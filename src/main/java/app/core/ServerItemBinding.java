/*
 * Builds one row of the server list: inflate creates item_vpn_server without attaching it and adds
 * it to the parent only when asked, then bind looks up the flag, title and check-mark views in
 * that order and wraps them with the row's root view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarex.vpn.R;

/**
 * The views of one row of the server list (item_vpn_server): flag, name and the check mark of the
 * selected server.
 */
public final class ServerItemBinding implements Binding {
    public final LinearLayout rootView;
    public final ImageView imageIcon;
    public final TextView title;
    public final ImageView selectIcon;

    public ServerItemBinding(LinearLayout rootView, ImageView imageIcon, TextView title, ImageView selectIcon) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.title = title;
        this.selectIcon = selectIcon;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ServerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself rather than the parent, which
        // is the view bind needs; the row is attached by hand afterwards.
        View view = inflater.inflate(R.layout.item_vpn_server, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ServerItemBinding bind(View view) {
        // id is set before each lookup, so when a view is missing the exception names the first
        // one not found.
        int id = R.id.imageIcon;
        ImageView imageIcon = (ImageView) ViewBindingUtils.findChildViewById(id, view);
        if (imageIcon != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindingUtils.findChildViewById(id, view);
            if (title != null) {
                id = R.id.selectIcon;
                ImageView selectIcon = (ImageView) ViewBindingUtils.findChildViewById(id, view);
                if (selectIcon != null) {
                    // The row's root must be a LinearLayout, or this cast throws.
                    return new ServerItemBinding((LinearLayout) view, imageIcon, title, selectIcon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
