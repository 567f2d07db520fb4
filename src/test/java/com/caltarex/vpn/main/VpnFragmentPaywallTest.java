/*
 * Checks that a non-premium user's connect click leaves the main screen. The paywall counts as
 * showing when, after settling, the connect button is gone from the activity and a subscribe
 * button is present.
 */
package com.caltarex.vpn.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class VpnFragmentPaywallTest {
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    // Without premium the connect button opens the paywall instead of connecting.
    @Test
    public void connectWithoutPremiumOpensThePaywall() throws Exception {
        VpnMainActivity activity = VpnFragmentTest.start(false);
        activity.findViewById(R.id.connectButton).performClick();
        VpnTestDevice.settle();

        // findViewById returns null once the main screen's views are no longer in the hierarchy.
        assertNull(activity.findViewById(R.id.connectButton));
        assertNotNull(activity.findViewById(R.id.subscribeButton));
    }
}
