package com.caltarex.vpn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.PremiumPreferences;
import app.core.ServiceLocator;
import app.core.VpnManager;
import app.core.VpnServiceHolder;
import app.core.VpnTunnelServiceInterface;

@RunWith(RobolectricTestRunner.class)
public class VpnFragmentTest {
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    static VpnMainActivity start(boolean premium) throws Exception {
        return launch(premium).get();
    }

    // The started main screen's controller, for tests that move its lifecycle on.
    static ActivityController<VpnMainActivity> launch(boolean premium) throws Exception {
        VpnTestDevice.prepare();
        PremiumPreferences.INSTANCE.setPremiumUser(premium);
        ActivityController<VpnMainActivity> controller = Robolectric.buildActivity(VpnMainActivity.class).setup();
        VpnTestDevice.settle();
        return controller;
    }

    static String status(VpnMainActivity activity) {
        return ((TextView) activity.findViewById(R.id.connectionStatusTextView)).getText().toString();
    }

    // A premium user connects to the saved server through the tunnel, sees its address and the
    // ongoing VPN notification that opens the main screen, and disconnects again.
    @Test
    public void premiumUserConnectsAndDisconnects() throws Exception {
        VpnMainActivity activity = start(true);
        activity.findViewById(R.id.connectButton).performClick();
        VpnTestDevice.settle();

        assertEquals("Protected", status(activity));
        // The label's background is what its status tint colours.
        assertNotNull(activity.findViewById(R.id.connectionStatusTextView).getBackground());
        // The app's tunnel service proxy asks about the tunnel it started, and it stops with the disconnect.
        VpnTunnelServiceInterface tunnels = ((VpnManager) VpnServiceHolder.INSTANCE.vpnClient()).tunnelService;
        assertTrue(tunnels.isRunning(null));
        // The address is what the IP lookup answers through the tunnel.
        View ip = null;
        for (int i = 0; i < 10 && ip == null; i++) {
            VpnTestDevice.settle();
            ip = VpnTestDevice.findText(activity.getWindow().getDecorView(), "198.51.100.11");
        }
        assertNotNull(ip);
        View disconnect = activity.findViewById(R.id.disconnectButton);
        assertTrue(disconnect.isShown());
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        Notification ongoing = shadowOf(notifications).getNotification(100254);
        Intent tap = shadowOf(ongoing.contentIntent).getSavedIntent();
        assertEquals(VpnMainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("vpn_notification", tap.getStringExtra("intent_source"));

        disconnect.performClick();
        VpnTestDevice.settle();
        assertEquals("Not protected", status(activity));
        assertTrue(activity.findViewById(R.id.connectButton).isShown());
        assertNull(shadowOf(notifications).getNotification(100254));
        assertFalse(tunnels.isRunning(null));
    }

    // Without the notification permission, Connect explains why and asks for it; the connect
    // waits for the answer, read when the activity comes back from the system dialog.
    @Test
    public void connectWaitsForTheNotificationPermissionAnswer() throws Exception {
        ActivityController<VpnMainActivity> controller = launch(true);
        VpnMainActivity activity = controller.get();
        shadowOf(activity.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        activity.findViewById(R.id.connectButton).performClick();
        VpnTestDevice.settle();
        VpnTestDevice.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(com.caltarex.resources.R.string.action_proceed)).performClick();
        VpnTestDevice.settle();
        assertEquals("Not protected", status(activity));
        assertNull(ShadowToast.getLatestToast());

        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        controller.pause().resume();
        VpnTestDevice.settle();
        assertEquals("Protected", status(activity));
    }
}
