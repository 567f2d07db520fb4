/*
 * Runs a premium connect with the server's protocol set to ipsec and records each new text the
 * status label takes, expecting exactly Connecting and then Protected. It then reads the
 * notification posted under strongSwan's state notification id and checks its channel and the
 * source extra on its tap intent. Last, it checks that the disconnect resets the label and removes
 * that notification.
 */
package com.caltarex.vpn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.caltarex.standin.StandInServer;
import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.strongswan.android.logic.CharonVpnService;

import app.core.PremiumPreferences;
import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class VpnFragmentIpsecTest {
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    // Over IPsec the connect runs through ConnectVpnAction to strongSwan's state service, whose
    // VpnService shows the ongoing notification that opens the main screen until the disconnect.
    @Test
    public void premiumUserConnectsOverIpsec() throws Exception {
        VpnTestDevice.prepare();
        StandInServer.vpn().setProtocol("ipsec");
        PremiumPreferences.INSTANCE.setPremiumUser(true);
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        List<String> shown = new ArrayList<>();
        ((TextView) activity.findViewById(R.id.connectionStatusTextView)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            // The label is drawn again once the IP lookup answers; a repeat is no new label.
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Only the last entry is compared. Connecting, Protected, Protected records two
                // entries, while Protected, Connecting, Protected would record three.
                if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(text.toString())) {
                    shown.add(text.toString());
                }
            }

            public void afterTextChanged(Editable text) {
            }
        });
        activity.findViewById(R.id.connectButton).performClick();
        VpnTestDevice.settle();

        // List.of fixes both the order and the count, so a missing Connecting or an extra state in
        // between fails.
        assertEquals(List.of("Connecting", "Protected"), shown);
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        Notification ongoing = shadowOf(notifications).getNotification(CharonVpnService.VPN_STATE_NOTIFICATION_ID);
        assertEquals("aloha_vpn_connected", ongoing.getChannelId());
        assertEquals("vpn_notification", shadowOf(ongoing.contentIntent).getSavedIntent().getStringExtra("intent_source"));

        activity.findViewById(R.id.disconnectButton).performClick();
        VpnTestDevice.settle();
        assertEquals("Not protected", VpnFragmentTest.status(activity));
        // Once the disconnect has settled, the notification manager no longer has a notification
        // under that id.
        assertNull(shadowOf(notifications).getNotification(CharonVpnService.VPN_STATE_NOTIFICATION_ID));
    }
}
