/*
 * Turns an inflated root view into a FragmentProfileSettingsBinding. The root itself becomes the
 * binding's outer LinearLayout, and each child is found by ID through require and cast to its
 * widget type. The header is resolved first, so its button is searched inside the header subtree
 * rather than the whole root.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarex.vpn.R;

/**
 * Binds the profile settings layout, failing with the resource name of the first missing view.
 */
public final class ProfileSettingsBindingFactory implements CheckedChangeListener {
    /**
     * Holds no state, so one shared instance serves every binding.
     */
    public static final ProfileSettingsBindingFactory INSTANCE = new ProfileSettingsBindingFactory();

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails here with ClassCastException, before the null check runs.
        View view = (View) obj;
        NullChecks.checkNotNullParameter(view, "p0");
        View header = require(view, R.id.profileHeader);
        FragmentProfileSettingsBinding.ProfileHeader profileHeader = new FragmentProfileSettingsBinding.ProfileHeader(header,
                new FragmentProfileSettingsBinding.HeaderView((Button) require(header, R.id.headerButton)));
        // Arguments are evaluated left to right, so the first absent view in this list is the one
        // reported.
        return new FragmentProfileSettingsBinding((LinearLayout) view,
                (LinearLayout) require(view, R.id.headerConstraintLayout),
                profileHeader,
                (ImageView) require(view, R.id.iconImage),
                (TextView) require(view, R.id.titleText),
                (TextView) require(view, R.id.subtitleText),
                (ProfileBannerView) require(view, R.id.upgradePromoBanner),
                (ProfileBannerView) require(view, R.id.getBrowserBanner),
                (LinearLayout) require(view, R.id.contentContainer),
                (Button) require(view, R.id.primaryActionButton),
                (Button) require(view, R.id.secondaryActionButton),
                (Button) require(view, R.id.tertiaryActionButton),
                new FragmentProfileSettingsBinding.BottomButtons((ProfileButtonsView) require(view, R.id.bottomButtons)));
    }

    /**
     * Searches root for id through ViewBindingUtils; on a miss it throws NullPointerException with
     * the name getResourceName gives for the id.
     */
    private static View require(View root, int id) {
        View found = ViewBindingUtils.findChildViewById(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
