package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VpnConfigRepositoryTest {
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
        StandInServer.setFailing("api", false);
    }

    // With the primary API down, the server list comes from the reserve one, asked for the SIM's
    // country.
    @Test
    public void failingPrimaryEndpointFallsBackToTheReserve() throws Exception {
        VpnTestDevice.prepare();
        // Set before the activity starts, so the server-list request made at startup already
        // carries this country.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso("de");
        StandInServer.setFailing("api", true);
        Robolectric.buildActivity(VpnMainActivity.class).setup();
        VpnTestDevice.settle();

        boolean reserveAsked = false;
        String country = null;
        for (Records.Entry entry : StandInServer.records().all("request")) {
            // Only reserve requests for the server-list path count; country keeps the countryCode
            // of the last such request.
            boolean serverList = entry.prefix.equals("reserve") && entry.get("path").endsWith("v1/vpnservers");
            reserveAsked |= serverList;
            country = serverList ? entry.get("countryCode") : country;
        }
        assertTrue(reserveAsked);
        assertEquals("de", country);
        boolean listed = false;
        // Finding the "us" id shows that the reserve's answer was parsed into the list the server
        // manager exposes.
        for (VpnServer server : VpnServerManager.Companion.getInstance().getServers().getValue()) {
            listed |= server.getId().equals("us");
        }
        assertTrue(listed);
        assertEquals(true, VpnAnalyticsPreferences.INSTANCE.isVpnConfigReceived());
    }
}
