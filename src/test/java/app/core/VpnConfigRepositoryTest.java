package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltarex.standin.Records;
import com.caltarex.standin.StandInServer;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;
import com.caltarex.vpncore.data.VpnServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VpnConfigRepositoryTest {
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
        StandInServer.setFailing("api", false);
    }

    // With the primary API down, the server list comes from the reserve one.
    @Test
    public void failingPrimaryEndpointFallsBackToTheReserve() throws Exception {
        VpnTestDevice.prepare();
        StandInServer.setFailing("api", true);
        Robolectric.buildActivity(VpnMainActivity.class).setup();
        VpnTestDevice.settle();

        boolean reserveAsked = false;
        for (Records.Entry entry : StandInServer.records().all("request")) {
            reserveAsked |= entry.prefix.equals("reserve") && entry.get("path").endsWith("v1/vpnservers");
        }
        assertTrue(reserveAsked);
        boolean listed = false;
        for (VpnServer server : VpnServerManager.Companion.getInstance().getServers().getValue()) {
            listed |= server.getId().equals("us");
        }
        assertTrue(listed);
        assertEquals(true, VpnAnalyticsPreferences.INSTANCE.isVpnConfigReceived());
    }
}
