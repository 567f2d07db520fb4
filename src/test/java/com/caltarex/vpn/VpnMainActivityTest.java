package com.caltarex.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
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

    @Test
    public void startsThroughTheApplicationOnTheMainVpnScreen() {
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(RuntimeEnvironment.getApplication() instanceof VpnApplication);
        assertEquals(RuntimeEnvironment.getApplication(), ServiceLocator.appContext);
        View connect = activity.findViewById(R.id.connectButton);
        assertTrue(connect != null && connect.isShown());
        TextView status = activity.findViewById(R.id.connectionStatusTextView);
        assertEquals("Not protected", status.getText().toString());
    }

}
