package com.caltarex.vpn.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;

import com.amplitude.api.Amplitude;
import com.caltarex.standin.StandInServer;
import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.AnalyticsCompanion;
import app.core.PrivacyPreferences;
import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsFragmentTest {
    // The tests share the process, and with it the stored privacy settings: each starts as a new
    // install does (switches on, not opted out).
    @Before
    public void newInstall() {
        // Each preference is written through its delegate, which needs the owning object and the
        // property it backs.
        PrivacyPreferences.uxImprovementPref.setValue(PrivacyPreferences.INSTANCE, PrivacyPreferences.delegates[1], true);
        PrivacyPreferences.crashReportingPref.setValue(PrivacyPreferences.INSTANCE, PrivacyPreferences.delegates[2], true);
        PrivacyPreferences.optedOutPref.setValue(PrivacyPreferences.INSTANCE, PrivacyPreferences.delegates[3], false);
        // The analytics client keeps its own opt-out flag apart from the preferences, so it is
        // reset too; otherwise an opt-out from an earlier test would carry over.
        Amplitude.getInstance().setOptOut(false);
    }

    @After
    public void stopContainer() {
        // The holder is static; it is cleared so the next test does not find this one's.
        ServiceLocator.executorHolder = null;
    }

    /**
     * The privacy item exists only once the hub is shown, so each click is followed by a settle
     * before the next view is looked up.
     */
    private static VpnMainActivity openPrivacy(VpnMainActivity activity) throws Exception {
        activity.findViewById(R.id.premiumButton).performClick();
        VpnTestDevice.settle();
        activity.findViewById(R.id.privacyItem).performClick();
        VpnTestDevice.settle();
        return activity;
    }

    /**
     * row is the id of an item view. The switch is looked up inside that row, since every row's
     * switch has the same id, settingSwitch.
     */
    private static boolean switchOf(VpnMainActivity activity, int row) {
        return ((Checkable) activity.findViewById(row).findViewById(R.id.settingSwitch)).isChecked();
    }

    // Crash reporting and UX improvement start on; turned off they stay off when the screen is
    // opened again, the crash reporter reads the setting and the analytics client is opted out.
    @Test
    public void switchesTurnedOffStayOffAndReachTheReporters() throws Exception {
        VpnTestDevice.prepare();
        VpnMainActivity activity = openPrivacy(Robolectric.buildActivity(VpnMainActivity.class).setup().get());
        assertTrue(switchOf(activity, R.id.primaryItemView));
        assertTrue(switchOf(activity, R.id.tertiaryItemView));

        activity.findViewById(R.id.primaryItemView).performClick();
        activity.findViewById(R.id.tertiaryItemView).performClick();
        VpnTestDevice.settle();
        // Back to the hub and in again, so the switches are read from a newly made screen rather
        // than from the views that were tapped.
        activity.getOnBackPressedDispatcher().onBackPressed();
        VpnTestDevice.settle();
        activity.findViewById(R.id.privacyItem).performClick();
        VpnTestDevice.settle();

        assertFalse(switchOf(activity, R.id.primaryItemView));
        assertFalse(switchOf(activity, R.id.tertiaryItemView));
        assertFalse(PrivacyPreferences.isCrashReportingEnabled2());
        assertTrue(Amplitude.getInstance().isOptedOut());
    }

    // The opt-out reaches the stand-in server once for the analytics id; the row then says it is
    // done and takes no more taps.
    @Test
    public void optOutIsSentOnceAndShownCompleted() throws Exception {
        VpnTestDevice.prepare();
        VpnMainActivity activity = openPrivacy(Robolectric.buildActivity(VpnMainActivity.class).setup().get());
        // Counted first, because the records may already hold opt-outs; only the change is
        // checked.
        int before = StandInServer.records().count("opt_out");

        activity.findViewById(R.id.secondaryItemView).performClick();
        VpnTestDevice.settle();
        // A second tap must not send the opt-out again.
        activity.findViewById(R.id.secondaryItemView).performClick();
        VpnTestDevice.settle();

        assertEquals(before + 1, StandInServer.records().count("opt_out"));
        assertTrue(StandInServer.records().isOptedOut("analytics_id", AnalyticsCompanion.getInstance().getDeviceId()));
        assertNotNull(VpnTestDevice.findText(activity.getWindow().getDecorView(), "You have opted out of data collection"));
        // The disabled row is what makes further taps do nothing.
        assertFalse(activity.findViewById(R.id.secondaryItemView).isEnabled());
    }
}
