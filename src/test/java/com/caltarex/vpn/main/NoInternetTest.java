/*
 * Checks that the main screen's status label follows the device's connectivity. The test starts
 * without premium, switches the network off and then on through VpnTestDevice, and settles after
 * each change before it reads the label.
 */
package com.caltarex.vpn.main;

import static org.junit.Assert.assertEquals;

import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class NoInternetTest {
    @After
    public void stopContainer() {
        // Resets the static executor holder, so the next test in this process does not start with
        // this one's executor.
        ServiceLocator.executorHolder = null;
    }

    // A disconnected device that loses its network says so, until the network is back.
    @Test
    public void lostNetworkShowsNoInternetUntilItIsBack() throws Exception {
        VpnMainActivity activity = VpnFragmentTest.start(false);
        // The change alone is not enough: settle() has to run before the label shows the new
        // state.
        VpnTestDevice.setOnline(false);
        VpnTestDevice.settle();
        assertEquals("No internet connection", VpnFragmentTest.status(activity));

        VpnTestDevice.setOnline(true);
        VpnTestDevice.settle();
        assertEquals("Not protected", VpnFragmentTest.status(activity));
    }
}
