/*
 * A one-argument function reference to SettingsBinding's bind. invoke takes the settings root
 * view, looks up its twelve children by id and returns a SettingsBinding built from them.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.caltarex.settings.core.view.SettingItemView;
import com.caltarex.settings.core.view.SettingsFooterView;
import com.caltarex.vpn.R;

/**
 * Binds the settings layout (FragmentSettingsBinding.bind): every row the screen wires, the
 * social links footer and the version text.
 */
public final class SettingsBindingFactory extends FunctionReferenceBase implements CheckedChangeListener {
    /**
     * Arity 1 matches invoke's single View argument; owner, name and signature describe the bind
     * it stands for.
     */
    public static final SettingsBindingFactory FACTORY = new SettingsBindingFactory(1, SettingsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/vpn/databinding/FragmentSettingsBinding;", 0);

    public SettingsBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        // Throws at once if the view is null, naming the parameter p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        int[] ids = {R.id.upgradeItem, R.id.locationItem, R.id.connectionItem, R.id.privacyItem, R.id.sharingItem,
                R.id.accountItem, R.id.helpItem, R.id.feedbackItem, R.id.aboutItem, R.id.shareItem,
                R.id.socialLinksView, R.id.versionView};
        View[] views = new View[ids.length];
        // Looked up in ids order: views 0 to 9 are rows, 10 is the footer and 11 is the version
        // text, as the casts below expect.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindingUtils.findChildViewById(ids[i], view);
            if (views[i] == null) {
                // The message names the first missing id in ids order.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new SettingsBinding(view, (SettingItemView) views[0], (SettingItemView) views[1], (SettingItemView) views[2],
                (SettingItemView) views[3], (SettingItemView) views[4], (SettingItemView) views[5], (SettingItemView) views[6],
                (SettingItemView) views[7], (SettingItemView) views[8], (SettingItemView) views[9],
                (SettingsFooterView) views[10], (TextView) views[11]);
    }
}
