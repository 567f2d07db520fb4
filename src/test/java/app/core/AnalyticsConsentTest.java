package app.core;

import static org.junit.Assert.assertEquals;

import com.amplitude.api.Amplitude;
import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsConsentTest {
    @After
    public void stopContainer() {
        // Clears the static executor holder so this test's container state does not reach the next
        // test.
        ServiceLocator.executorHolder = null;
    }

    // The start is recorded while the user takes part in the UX improvement program; once the
    // consent is withdrawn, the connect button's event is not.
    @Test
    public void withdrawnConsentRecordsNoEvent() throws Exception {
        VpnTestDevice.prepare();
        PremiumPreferences.INSTANCE.setPremiumUser(true);
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        // Event 0 being AppLaunched shows that events are queued while consent is on.
        assertEquals("AppLaunched", Amplitude.getInstance().getPendingEvents().get(0).eventType);

        // Withdrawn as the privacy settings' switch stores it.
        PrivacyPreferences.uxImprovementPref.setValue(PrivacyPreferences.INSTANCE, null, false);
        activity.findViewById(R.id.connectButton).performClick();
        VpnTestDevice.settle();
        // Still one event: the click after the switch went off added none.
        assertEquals(1, Amplitude.getInstance().getPendingEvents().size());
    }
}
