package com.caltarex.vpn.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.PremiumPreferences;
import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class NoPlayServicesTest {
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    // Without Play services and the Play Store the status is noBilling, and the paywall has
    // nothing to sell: it shows the load error with its retry.
    @Test
    public void withoutPlayStoreNothingCanBeBought() throws Exception {
        // There is no PlayStore.install() here, so neither Play package is present for billing to
        // bind to.
        VpnTestDevice.prepare();
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        assertEquals("noBilling", PremiumPreferences.INSTANCE.getSubscriptionStatus());

        activity.findViewById(R.id.connectButton).performClick();
        VpnTestDevice.settle();
        // isShown also needs every ancestor to be visible, so this checks that the error is
        // actually on screen.
        assertTrue(activity.findViewById(R.id.buttonLoadError).isShown());
        assertFalse(activity.findViewById(R.id.subscribeButton).isShown());
    }
}
