package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.caltarex.component.R;

/**
 * A dismissable banner of the profile settings screen: its layout holds an action button
 * (bannerButton) and a close button (closeBannerButton).
 */
public final class ProfileBannerView extends LinearLayout {
    public ProfileBannerView(Context context) {
        super(context);
    }

    public ProfileBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The button is looked up on each call, so the layout must already hold bannerButton. Setting
     * a listener again replaces the earlier one.
     */
    public final void setButtonOnClickListener(View.OnClickListener listener) {
        findViewById(R.id.bannerButton).setOnClickListener(listener);
    }

    /**
     * This follows the same rule for closeBannerButton.
     */
    public final void setCloseBannerButtonOnClickListener(View.OnClickListener listener) {
        findViewById(R.id.closeBannerButton).setOnClickListener(listener);
    }
}
