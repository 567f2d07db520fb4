/*
 * Starts the real main activity through the app's own Application, then checks the main VPN screen
 * and the round trip to the settings hub. Each test builds the activity itself and runs only the
 * main looper with ShadowLooper.idleMainLooper. It does not call VpnTestDevice.prepare, so here no
 * StandInServer is started and no services are bound.
 */
package com.caltarex.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class VpnMainActivityTest {
    // The process keeps one container; each test's Application starts it anew.
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    // The device is online: a validated network.
    @Before
    public void goOnline() {
        // setOnline(true) also tells any registered network callbacks that the network is
        // available.
        VpnTestDevice.setOnline(true);
    }

    @Test
    public void startsThroughTheApplicationOnTheMainVpnScreen() {
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(RuntimeEnvironment.getApplication() instanceof VpnApplication);
        // The container's appContext must be the Application that started it.
        assertEquals(RuntimeEnvironment.getApplication(), ServiceLocator.appContext);
        View connect = activity.findViewById(R.id.connectButton);
        assertTrue(connect != null && connect.isShown());
        TextView status = activity.findViewById(R.id.connectionStatusTextView);
        // Before any connection is made, the status reads "Not protected".
        assertEquals("Not protected", status.getText().toString());
    }

    // The premium control goes to the settings hub (with its upgrade item) through the nav graph;
    // back returns to the main screen.
    @Test
    public void settingsOpensFromTheMainScreenAndBackReturns() {
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.premiumButton).performClick();
        ShadowLooper.idleMainLooper();
        View socialLinks = activity.findViewById(R.id.socialLinksView);
        assertTrue(socialLinks != null && socialLinks.isShown());
        // While the settings hub is shown, the connect button is absent from the hierarchy.
        assertTrue(activity.findViewById(R.id.connectButton) == null);

        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // After back, the main screen's connect button is shown again.
        assertTrue(activity.findViewById(R.id.connectButton).isShown());
    }
}
