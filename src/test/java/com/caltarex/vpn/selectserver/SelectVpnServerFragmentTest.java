/*
 * Covers the choice of server in two ways: through the UI while connected, and by calling
 * MultiActionHandler directly on the server list held by VpnServerManager. The first test checks
 * that the saved id, the main screen's title and status, and the server id of the current VPN
 * configuration all move to the picked server. The second saves an id that is missing from the
 * list and runs the handler's transform inside runBlocking, so its suspend work ends before the
 * assertions.
 */
package com.caltarex.vpn.selectserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.MultiActionHandler;
import app.core.PremiumPreferences;
import app.core.ServiceLocator;
import app.core.VpnPreferences;
import app.core.VpnServerManager;
import app.core.VpnServiceHolder;
import com.caltarex.vpncore.data.VpnServer;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class SelectVpnServerFragmentTest {
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    // The main screen's location control lists the stand-in server's servers; picking one while
    // connected saves it and reconnects with its configuration; the main screen shows it.
    @Test
    public void pickingAServerWhileConnectedReconnectsToIt() throws Exception {
        VpnTestDevice.prepare();
        PremiumPreferences.INSTANCE.setPremiumUser(true);
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        // The tunnel is connected before the list opens, so picking a server has to change a
        // running connection.
        activity.findViewById(R.id.connectButton).performClick();
        VpnTestDevice.settle();
        activity.findViewById(R.id.locationButton).performClick();
        VpnTestDevice.settle();

        View root = activity.getWindow().getDecorView();
        // The list comes from the server loaded at start-up; finding one known country shows that
        // it was filled.
        assertNotNull(VpnTestDevice.findText(root, "United States"));
        ((View) VpnTestDevice.findText(root, "Netherlands").getParent()).performClick();
        VpnTestDevice.settle();

        assertEquals("nl", VpnPreferences.INSTANCE.getSelectedVpnServerId());
        assertEquals("Netherlands", ((TextView) activity.findViewById(R.id.serverTitleTextView)).getText().toString());
        assertEquals("Protected", ((TextView) activity.findViewById(R.id.connectionStatusTextView)).getText().toString());
        // vpnConfig shows that the reconnect used the new server, not only the saved preference.
        assertEquals("nl", VpnServiceHolder.getInstance().vpnConfig.get().serverId);
    }

    // A saved server that the list no longer has gives way to the fastest server, which becomes
    // the current server.
    @Test
    public void savedServerMissingFromTheListFallsBackToTheFastest() throws Exception {
        VpnTestDevice.prepare();
        // The activity is built only so that the app loads the server list; its reference is not
        // kept.
        Robolectric.buildActivity(VpnMainActivity.class).setup();
        VpnTestDevice.settle();
        VpnServerManager manager = VpnServerManager.Companion.getInstance();
        List<VpnServer> servers = manager.getServers().getValue();
        // The unknown id is saved after the list is read, so only the transform below can react to
        // it.
        VpnPreferences.INSTANCE.setSelectedVpnServerId("closed");

        // transform is a suspend function, so from Java it is called inside runBlocking's block
        // with the continuation that block receives.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new MultiActionHandler(manager, 14).transform(servers, continuation));

        assertEquals("fastest_server", VpnPreferences.INSTANCE.getSelectedVpnServerId());
        // The fallback changes both the stored id and the manager's current server.
        assertEquals("fastest_server", manager.getSelectedServer().getValue().getId());
    }
}
