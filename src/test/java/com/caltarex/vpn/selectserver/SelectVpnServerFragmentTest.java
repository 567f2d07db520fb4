package com.caltarex.vpn.selectserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.MultiActionHandler;
import app.core.ServiceLocator;
import app.core.VpnPreferences;
import app.core.VpnServerManager;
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

    // Settings' location item opens the list of the stand-in server's servers; a tapped row is
    // saved as the choice and the list closes.
    @Test
    public void listShowsTheServersAndATappedRowBecomesTheChoice() throws Exception {
        VpnTestDevice.prepare();
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        activity.findViewById(R.id.toolbarButton).performClick();
        VpnTestDevice.settle();
        activity.findViewById(R.id.locationItem).performClick();
        VpnTestDevice.settle();

        View root = activity.getWindow().getDecorView();
        assertNotNull(VpnTestDevice.findText(root, "Netherlands"));
        View row = VpnTestDevice.findText(root, "United States");
        ((View) row.getParent()).performClick();
        VpnTestDevice.settle();

        assertEquals("us", VpnPreferences.INSTANCE.getSelectedVpnServerId());
        assertNull(activity.findViewById(R.id.recyclerView));
        assertNotNull(activity.findViewById(R.id.locationItem));
    }

    // A saved server that the list no longer has gives way to the fastest server, which becomes
    // the current server.
    @Test
    public void savedServerMissingFromTheListFallsBackToTheFastest() throws Exception {
        VpnTestDevice.prepare();
        Robolectric.buildActivity(VpnMainActivity.class).setup();
        VpnTestDevice.settle();
        VpnServerManager manager = VpnServerManager.Companion.getInstance();
        List<VpnServer> servers = manager.getServers().getValue();
        VpnPreferences.INSTANCE.setSelectedVpnServerId("closed");

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new MultiActionHandler(manager, 14).transform(servers, continuation));

        assertEquals("fastest_server", VpnPreferences.INSTANCE.getSelectedVpnServerId());
        assertEquals("fastest_server", manager.getSelectedServer().getValue().getId());
    }
}
