/*
 * Bundles three setting item views and a RecyclerView, giving typed access to one layout's views.
 * The list is reachable through both `list` and `recyclerView`, which always refer to the same
 * object.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.caltarex.settings.core.view.SettingItemView;

public final class SettingsViewHolder implements LayoutBinding {
    public final SettingItemView primaryItemView;
    public final SettingItemView secondaryItemView;
    public final SettingItemView tertiaryItemView;
    public final RecyclerView list;

    public SettingsViewHolder(SettingItemView primaryItemView, SettingItemView secondaryItemView, SettingItemView tertiaryItemView, RecyclerView list) {
        this.primaryItemView = primaryItemView;
        this.secondaryItemView = secondaryItemView;
        this.tertiaryItemView = tertiaryItemView;
        this.list = list;
        // Assigned from the same parameter as `list`, so the two fields cannot point to different
        // lists.
        this.recyclerView = list;
    }

    // The list under the name the privacy screen reads it by.
    public final RecyclerView recyclerView;
}
