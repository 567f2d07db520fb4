/*
 * Checks the settings hub, which is opened from the main screen's premium button. The privacy item
 * must navigate to its screen, and back must return to the hub. A footer social link must start an
 * ACTION_VIEW intent whose data is the URL from the resources. A SettingItemView built from an
 * attribute set must use the indicator provider class named there.
 */
package com.caltarex.vpn.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.caltarex.settings.core.SettingIndicatorProvider;
import com.caltarex.settings.core.view.SettingItemView;
import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    private static VpnMainActivity openSettings() throws Exception {
        VpnTestDevice.prepare();
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        // The hub is opened by clicking, so the navigation each test starts from is the user's
        // own.
        activity.findViewById(R.id.premiumButton).performClick();
        VpnTestDevice.settle();
        return activity;
    }

    // The hub's privacy item opens the privacy screen; back returns to the hub.
    @Test
    public void privacyItemOpensThePrivacyScreen() throws Exception {
        VpnMainActivity activity = openSettings();
        activity.findViewById(R.id.privacyItem).performClick();
        VpnTestDevice.settle();

        View root = activity.getWindow().getDecorView();
        assertNotNull(VpnTestDevice.findText(root, "Crash reporting"));
        // The footer's social links view exists only on the hub, so its absence shows the privacy
        // screen replaced it.
        assertNull(activity.findViewById(R.id.socialLinksView));

        // Back goes through the activity's dispatcher, the same route a system back press takes.
        activity.getOnBackPressedDispatcher().onBackPressed();
        VpnTestDevice.settle();
        assertNotNull(activity.findViewById(R.id.socialLinksView));
    }

    // A social link of the footer opens its page in the app that views links.
    @Test
    public void socialLinkOpensItsPage() throws Exception {
        VpnMainActivity activity = openSettings();
        // No settle is needed: the started intent is recorded by the click itself and read back at
        // once.
        activity.findViewById(R.id.youtubeButton).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(activity.getString(com.caltarex.settings.core.R.string.social_url_youtube), opened.getDataString());
    }

    // A row whose attributes name an indicator provider shows its indicator when the provider says so.
    @Test
    public void indicatorProviderShowsTheRowsIndicator() throws Exception {
        VpnMainActivity activity = openSettings();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.caltarex.settings.core.R.attr.settingIndicatorVisibilityProvider, Shown.class.getName())
                .build();
        SettingItemView row = new SettingItemView(activity, attrs);

        // The indicator shows only if the row created the named provider and asked it.
        assertEquals(View.VISIBLE, row.findViewById(com.caltarex.settings.core.R.id.settingIndicator).getVisibility());
    }

    public static final class Shown implements SettingIndicatorProvider {
        @Override
        public boolean isIndicatorVisible(Context context) {
            // Always true, so a hidden indicator can only mean the provider was never consulted.
            return true;
        }
    }
}
