package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;

import com.caltarex.standin.Records;
import com.caltarex.standin.StandInServer;
import com.caltarex.standin.VpnCatalog;
import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;
import com.caltarex.vpnclient.VpnClientState;

import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EngineErrorReportTest {
    @After
    public void stopContainer() {
        // Clears the static executor holder so the next test starts without this one's state.
        ServiceLocator.executorHolder = null;
    }

    // The IPsec engine refuses a gateway that is not a host; the failure is reported to the app
    // (ReportVpnErrorJob), which shows the error dialog, stays disconnected and reports the attempt.
    @Test
    public void ipsecEngineErrorReachesTheScreen() throws Exception {
        VpnTestDevice.prepare();
        StandInServer.vpn().setProtocol("ipsec");
        // Removes every listed server so the one added below is the only choice.
        for (VpnCatalog.Server server : StandInServer.vpn().servers()) {
            StandInServer.vpn().remove(server.id);
        }
        // Its host and name are "no host", so the IPsec engine's lookup of the gateway fails.
        StandInServer.vpn().add(new VpnCatalog.Server("us", "US", VpnCatalog.FREE, "no host", "no host", Set.of(VpnCatalog.IPSEC), true));
        PremiumPreferences.INSTANCE.setPremiumUser(true);
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        activity.findViewById(R.id.connectButton).performClick();
        VpnTestDevice.settle();

        View retry = null;
        // Looks through every dialog ever shown and keeps the last one still showing a Retry text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? VpnTestDevice.findText(dialog.getWindow().getDecorView(), "Retry") : null;
            retry = found != null ? found : retry;
        }
        assertNotNull(retry);
        // The error is the engine's own check of the gateway (its lookup), not a missing engine.
        assertNotNull(VpnTestDevice.findText(retry.getRootView(), "LOOKUP_FAILED"));
        assertEquals(VpnClientState.DISCONNECTED, VpnServiceHolder.getInstance().getClientState().getValue());
        // The failed attempt is reported once to v1/log, with the error the dialog shows.
        Records records = StandInServer.records();
        // The report is sent asynchronously; waits up to ten settles for the first log.
        for (int i = 0; i < 10 && records.count("log") == 0; i++) {
            VpnTestDevice.settle();
        }
        assertEquals(1, records.count("log"));
        // The logged error text must appear in the dialog, which ties both to the same failure.
        assertNotNull(VpnTestDevice.findText(retry.getRootView(), records.last("log").get("error")));
    }
}
