/*
 * Finds the six views of a setting row under a root view and holds them as typed fields. bind is
 * the only place that looks them up, and it fails at once if any of them is missing.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.caltarex.settings.core.R;

/**
 * Views of a SettingItemView row: icon, title, description, indicator dot, selection mark and
 * switch.
 */
public final class SettingViewBinding {
    public final ImageView settingIcon;
    public final TextView settingTitle;
    public final TextView settingDescription;
    public final ImageView settingIndicator;
    public final ImageView selectionIndicator;
    public final SwitchCompat settingSwitch;

    public SettingViewBinding(ImageView settingIcon, TextView settingTitle, TextView settingDescription, ImageView settingIndicator, ImageView selectionIndicator, SwitchCompat settingSwitch) {
        this.settingIcon = settingIcon;
        this.settingTitle = settingTitle;
        this.settingDescription = settingDescription;
        this.settingIndicator = settingIndicator;
        this.selectionIndicator = selectionIndicator;
        this.settingSwitch = settingSwitch;
    }

    public static SettingViewBinding bind(View root) {
        // The order here must match the constructor's arguments, since views[i] is passed by
        // position and cast to that argument's type.
        int[] ids = {R.id.settingIcon, R.id.settingTitle, R.id.settingDescription, R.id.settingIndicator, R.id.selectionIndicator, R.id.settingSwitch};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindingUtils.findChildViewById(ids[i], root);
            if (views[i] == null) {
                // A missing child means the layout does not match this binding; the error carries
                // the resource name of the absent id instead of leaving a null field for later.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // A view of another class at any of these positions throws ClassCastException.
        return new SettingViewBinding((ImageView) views[0], (TextView) views[1], (TextView) views[2], (ImageView) views[3], (ImageView) views[4], (SwitchCompat) views[5]);
    }
}
