/*
 * Drives a premium IPsec connection through the main activity under Robolectric, then ends it in
 * two ways. Each outcome is checked through the client state, the engine's state and the active
 * notifications. connect() is the shared setup each test calls first, and it fills the engine and
 * activity fields the tests then use. dropNotice() finds the notice by its id in the
 * NotificationManager, so a test can check that it was posted, cleared or never posted. One test
 * ends the connection from the engine and expects the notice and then a reconnect by
 * VpnReconnectionWorker. The other disconnects from the UI, enqueues that worker by hand with a
 * foreign runtimeKey and expects no reconnect.
 */
package com.caltarex.vpncore.reconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.caltarex.standin.StandInServer;
import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;
import com.caltarex.vpnclient.VpnClientState;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.strongswan.android.logic.VpnStateService;

import app.core.PremiumPreferences;
import app.core.ServiceLocator;
import app.core.VpnServiceHolder;

@RunWith(RobolectricTestRunner.class)
public class VpnReconnectionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private VpnStateService engine;
    private VpnMainActivity activity;

    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    // A premium user connects over IPsec from the main screen.
    private void connect() throws Exception {
        // Each test calls this first. Setting premium before buildActivity makes the connect click
        // connect, which the CONNECTED assertion checks, rather than open the paywall as it does
        // for a new user in BuySubscriptionFragmentTest.
        VpnTestDevice.prepare();
        StandInServer.vpn().setProtocol("ipsec");
        engine = VpnTestDevice.engine;
        PremiumPreferences.INSTANCE.setPremiumUser(true);
        activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        activity.findViewById(R.id.connectButton).performClick();
        VpnTestDevice.settle();
        assertEquals(VpnClientState.CONNECTED, state());
    }

    private static Object state() {
        return VpnServiceHolder.getInstance().getClientState().getValue();
    }

    private Notification dropNotice() {
        for (android.service.notification.StatusBarNotification shown : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            // Only the notice with this id counts; with none shown the method returns null, which
            // the waiting loop and the assertNull checks rely on.
            if (shown.getId() == 1300) {
                return shown.getNotification();
            }
        }
        return null;
    }

    // The engine ends the connection on its own (as on a revoke): the drop notice is posted; the
    // reconnection work then runs, clears the notice and connects again.
    @Test
    public void dropPostsNoticeAndWorkerReconnects() throws Exception {
        connect();
        engine.disconnect();
        ShadowLooper.idleMainLooper();
        // The notice is posted from the manager's coroutine; the work waits for the main looper.
        for (int i = 0; i < 100 && dropNotice() == null; i++) {
            // Waits at most 100 × 50 ms, 5 seconds, and stops as soon as the notice appears.
            Thread.sleep(50);
        }
        Notification notice = dropNotice();
        assertNotNull(notice);
        assertEquals("privacy_updates", notice.getChannelId());
        assertEquals("VPN disconnected. Your connection is not protected.", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Checked before the next settle, while the reconnection work has not yet run.
        assertEquals(VpnClientState.DISCONNECTED, state());

        VpnTestDevice.settle();
        assertEquals(VpnClientState.CONNECTED, state());
        assertEquals(VpnStateService.State.CONNECTED, engine.getState());
        assertNull(dropNotice());
    }

    // The user's own disconnect posts no notice, and reconnection work left by an earlier process
    // (another runtime key) does not connect.
    @Test
    public void userDisconnectPostsNothingAndStaleWorkIsIgnored() throws Exception {
        connect();
        activity.findViewById(R.id.disconnectButton).performClick();
        VpnTestDevice.settle();
        assertEquals(VpnClientState.DISCONNECTED, state());
        assertNull(dropNotice());

        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(VpnReconnectionWorker.class)
                .setInputData(new Data(Collections.singletonMap("runtimeKey", "an-earlier-process"))).build());
        VpnTestDevice.settle();
        VpnTestDevice.settle();
        // The state is still DISCONNECTED after the work had its chance to run, which shows the
        // stale work was ignored.
        assertEquals(VpnClientState.DISCONNECTED, state());
    }
}
