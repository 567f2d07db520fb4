/*
 * Holds the typed views of the settings screen, which SettingsBindingFactory finds under root: ten
 * SettingItemView rows, the social links footer and the version text. It only stores what it is
 * given; the lookup and the check that no view is missing happen in the factory.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.caltarex.settings.core.view.SettingItemView;
import com.caltarex.settings.core.view.SettingsFooterView;

/**
 * The views of fragment_settings: one row per settings item, the footer with the social links,
 * and the version text.
 */
public final class SettingsBinding implements LayoutBinding {
    /**
     * The view the factory was invoked with; the other fields are found under it.
     */
    public final View root;
    public final SettingItemView upgradeItem;
    public final SettingItemView locationItem;
    public final SettingItemView connectionItem;
    public final SettingItemView privacyItem;
    public final SettingItemView sharingItem;
    public final SettingItemView accountItem;
    public final SettingItemView helpItem;
    public final SettingItemView feedbackItem;
    public final SettingItemView aboutItem;
    public final SettingItemView shareItem;
    public final SettingsFooterView socialLinksView;
    public final TextView versionView;

    /**
     * The argument order matches the factory's ids array, index 0 to 11, because the factory
     * passes views by position; if either side is reordered, rows of the same type get swapped
     * without any error.
     */
    public SettingsBinding(View root, SettingItemView upgradeItem, SettingItemView locationItem, SettingItemView connectionItem,
            SettingItemView privacyItem, SettingItemView sharingItem, SettingItemView accountItem, SettingItemView helpItem,
            SettingItemView feedbackItem, SettingItemView aboutItem, SettingItemView shareItem,
            SettingsFooterView socialLinksView, TextView versionView) {
        this.root = root;
        this.upgradeItem = upgradeItem;
        this.locationItem = locationItem;
        this.connectionItem = connectionItem;
        this.privacyItem = privacyItem;
        this.sharingItem = sharingItem;
        this.accountItem = accountItem;
        this.helpItem = helpItem;
        this.feedbackItem = feedbackItem;
        this.aboutItem = aboutItem;
        this.shareItem = shareItem;
        this.socialLinksView = socialLinksView;
        this.versionView = versionView;
    }
}
