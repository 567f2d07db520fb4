package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltarex.settings.core.view.SettingItemView;
import com.caltarex.vpn.R;

/**
 * Binds the privacy settings layout: the three setting rows and the list of VPN features.
 */
public final class PrivacySettingsBindingFactory extends FunctionReferenceBase implements CheckedChangeListener {
    public static final PrivacySettingsBindingFactory FACTORY = new PrivacySettingsBindingFactory(1, SettingsViewHolder.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/vpn/databinding/FragmentPrivacySettingsBinding;", 0);

    public PrivacySettingsBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "p0");
        int[] ids = {R.id.primaryItemView, R.id.secondaryItemView, R.id.tertiaryItemView, R.id.recyclerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindingUtils.findChildViewById(ids[i], view);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new SettingsViewHolder((SettingItemView) views[0], (SettingItemView) views[1], (SettingItemView) views[2], (RecyclerView) views[3]);
    }
}
